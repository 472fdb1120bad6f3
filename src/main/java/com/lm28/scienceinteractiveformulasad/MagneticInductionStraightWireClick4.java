/*
 * Handles a click by reading the fragment's host and variableMu0 when the click happens, then
 * passing variableMu0 to the host's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionStraightWireClick4 implements View.OnClickListener {

    final MagneticInductionInductedByALongStraightWire fragment;

    MagneticInductionStraightWireClick4(MagneticInductionInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.variableMu0);
    }
}
