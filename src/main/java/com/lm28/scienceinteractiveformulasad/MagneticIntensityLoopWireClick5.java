/*
 * Handles a click by calling solve on the MagneticIntensityInductedByALoopOfWire fragment it was
 * built with, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityLoopWireClick5 implements View.OnClickListener {

    final MagneticIntensityInductedByALoopOfWire fragment;

    MagneticIntensityLoopWireClick5(MagneticIntensityInductedByALoopOfWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
