/*
 * Handles a click by reading the fragment's host and variableB when the click happens, then
 * passing variableB to the host's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionWireClickListener1 implements View.OnClickListener {

    final MagneticInductionInductedByALongStraightWire fragment;

    MagneticInductionWireClickListener1(MagneticInductionInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.variableB);
    }
}
