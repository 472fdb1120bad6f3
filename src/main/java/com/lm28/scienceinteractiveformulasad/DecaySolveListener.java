/*
 * Click handler that calls solve on the RadioactiveDecayFuncu03b3 fragment it holds each time its
 * view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DecaySolveListener implements View.OnClickListener {

    final RadioactiveDecayFuncu03b3 fragment;

    DecaySolveListener(RadioactiveDecayFuncu03b3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
