/*
 * Handles a click by reading the fragment's callback and rVariable at click time and passing
 * rVariable to the callback's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityLoopWireClick2 implements View.OnClickListener {

    final MagneticIntensityInductedByALoopOfWire fragment;

    MagneticIntensityLoopWireClick2(MagneticIntensityInductedByALoopOfWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.rVariable);
    }
}
