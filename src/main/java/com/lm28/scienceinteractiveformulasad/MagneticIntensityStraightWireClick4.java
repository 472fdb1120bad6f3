/*
 * Handles a click by reading the fragment's listener and currentI when clicked and passing
 * currentI to the listener's insertVariable method as is.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticIntensityStraightWireClick4 implements View.OnClickListener {

    final MagneticIntensityInductedByALongStraightWire fragment;

    MagneticIntensityStraightWireClick4(MagneticIntensityInductedByALongStraightWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.currentI);
    }
}
