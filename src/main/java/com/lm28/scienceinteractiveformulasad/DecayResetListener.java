/*
 * Click handler that calls reset on the RadioactiveDecayFuncu03b3 fragment it holds each time its
 * view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DecayResetListener implements View.OnClickListener {

    final RadioactiveDecayFuncu03b3 fragment;

    DecayResetListener(RadioactiveDecayFuncu03b3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
