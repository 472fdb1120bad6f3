/*
 * Handles a click by calling resetVariables on the MagneticInductionInductedByALoopOfWire fragment
 * it holds, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionLoopWireClick6 implements View.OnClickListener {

    final MagneticInductionInductedByALoopOfWire fragment;

    MagneticInductionLoopWireClick6(MagneticInductionInductedByALoopOfWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
