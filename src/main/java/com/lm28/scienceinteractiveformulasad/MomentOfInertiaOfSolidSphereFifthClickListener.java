/*
 * Forwards each click to solve on the fragment held since construction; which view was clicked is
 * not examined, so every click makes the same call.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfSolidSphereFifthClickListener implements View.OnClickListener {

    final MomentOfInertiaOfSolidSphere fragment;

    MomentOfInertiaOfSolidSphereFifthClickListener(MomentOfInertiaOfSolidSphere fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
