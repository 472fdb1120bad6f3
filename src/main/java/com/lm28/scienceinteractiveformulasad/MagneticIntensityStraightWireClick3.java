/*
 * Handles a click by reading the fragment's listener and piConstant when clicked and passing
 * piConstant to the listener's insertVariable method as is.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityStraightWireClick3 implements View.OnClickListener {

    final MagneticIntensityInductedByALongStraightWire fragment;

    MagneticIntensityStraightWireClick3(MagneticIntensityInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.piConstant);
    }
}
