/*
 * Handles a click by reading the fragment's listener and fieldH when clicked and passing fieldH to
 * the listener's insertVariable method as is.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityStraightWireClick1 implements View.OnClickListener {

    final MagneticIntensityInductedByALongStraightWire fragment;

    MagneticIntensityStraightWireClick1(MagneticIntensityInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.fieldH);
    }
}
