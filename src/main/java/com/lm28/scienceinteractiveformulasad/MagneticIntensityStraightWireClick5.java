/*
 * Handles a click by calling reset on the MagneticIntensityInductedByALongStraightWire fragment it
 * holds; the clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityStraightWireClick5 implements View.OnClickListener {

    final MagneticIntensityInductedByALongStraightWire fragment;

    MagneticIntensityStraightWireClick5(MagneticIntensityInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
