/*
 * Handles a click by reading the fragment's callback and hVariable at click time and passing
 * hVariable to the callback's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityLoopWireClick1 implements View.OnClickListener {

    final MagneticIntensityInductedByALoopOfWire fragment;

    MagneticIntensityLoopWireClick1(MagneticIntensityInductedByALoopOfWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.hVariable);
    }
}
