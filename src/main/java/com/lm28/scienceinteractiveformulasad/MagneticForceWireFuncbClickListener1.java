/*
 * Sends forceColone of the held MagneticForceOnAnElectricWireFuncb to its valueReceiver's
 * insertVariable, looking both fields up again at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticForceWireFuncbClickListener1 implements View.OnClickListener {

    final MagneticForceOnAnElectricWireFuncb fragment;

    MagneticForceWireFuncbClickListener1(MagneticForceOnAnElectricWireFuncb fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.forceColone);
    }
}
