/*
 * On each click, calls reset on the KineticEnergy fragment it holds; the tapped view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetClickListener implements View.OnClickListener {

    final KineticEnergy fragment;

    ResetClickListener(KineticEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
