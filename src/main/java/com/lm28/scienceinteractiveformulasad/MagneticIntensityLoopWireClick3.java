/*
 * Handles a click by reading the fragment's callback and iVariable at click time and passing
 * iVariable to the callback's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityLoopWireClick3 implements View.OnClickListener {

    final MagneticIntensityInductedByALoopOfWire fragment;

    MagneticIntensityLoopWireClick3(MagneticIntensityInductedByALoopOfWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.iVariable);
    }
}
