/*
 * Handles a click by reading the fragment's valueReceiver and mu0Colone at click time and passing
 * mu0Colone to insertVariable on that receiver.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticForceWireFunchClickListener6 implements View.OnClickListener {

    final MagneticForceOnAnElectricWireFunch fragment;

    MagneticForceWireFunchClickListener6(MagneticForceOnAnElectricWireFunch fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.mu0Colone);
    }
}
