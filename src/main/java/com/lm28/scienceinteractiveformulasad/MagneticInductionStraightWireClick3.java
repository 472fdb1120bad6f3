/*
 * Handles a click by reading the fragment's host and variableCurrent when the click happens, then
 * passing variableCurrent to the host's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionStraightWireClick3 implements View.OnClickListener {

    final MagneticInductionInductedByALongStraightWire fragment;

    MagneticInductionStraightWireClick3(MagneticInductionInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.variableCurrent);
    }
}
