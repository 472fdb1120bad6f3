/*
 * Each click calls reset on the fragment given at construction; the clicked view argument is
 * ignored, so the call never depends on which view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfEmptySphereFourthClickListener implements View.OnClickListener {

    final MomentOfInertiaOfEmptySphere fragment;

    MomentOfInertiaOfEmptySphereFourthClickListener(MomentOfInertiaOfEmptySphere fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
