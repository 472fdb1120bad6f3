/*
 * Handles a click by reading the fragment's listener and radius when clicked and passing radius to
 * the listener's insertVariable method as is.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityStraightWireClick2 implements View.OnClickListener {

    final MagneticIntensityInductedByALongStraightWire fragment;

    MagneticIntensityStraightWireClick2(MagneticIntensityInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radius);
    }
}
