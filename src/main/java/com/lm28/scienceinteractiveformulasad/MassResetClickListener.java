/*
 * Handles a click by calling reset on the TheoryOfRelativityMassOfAMovingObject fragment it holds,
 * ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassResetClickListener implements View.OnClickListener {

    final TheoryOfRelativityMassOfAMovingObject fragment;

    MassResetClickListener(TheoryOfRelativityMassOfAMovingObject fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
