/*
 * Handles a click by calling resetVariables on the MagneticInductionInductedByALongStraightWire
 * fragment it holds, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionStraightWireClick6 implements View.OnClickListener {

    final MagneticInductionInductedByALongStraightWire fragment;

    MagneticInductionStraightWireClick6(MagneticInductionInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
