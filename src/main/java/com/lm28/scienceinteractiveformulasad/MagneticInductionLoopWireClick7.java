/*
 * Handles a click by calling solveEmptyVariable on the MagneticInductionInductedByALoopOfWire
 * fragment it holds, ignoring the clicked view itself.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionLoopWireClick7 implements View.OnClickListener {

    final MagneticInductionInductedByALoopOfWire fragment;

    MagneticInductionLoopWireClick7(MagneticInductionInductedByALoopOfWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
