/*
 * Handles a click by calling solveEmptyVariable on the
 * MagneticInductionInductedByALongStraightWire fragment it holds, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionStraightWireClick7 implements View.OnClickListener {

    final MagneticInductionInductedByALongStraightWire fragment;

    MagneticInductionStraightWireClick7(MagneticInductionInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
