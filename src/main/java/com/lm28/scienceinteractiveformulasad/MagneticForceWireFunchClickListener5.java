/*
 * Handles a click by reading the fragment's valueReceiver and currentColone at click time and
 * passing currentColone to insertVariable on that receiver.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticForceWireFunchClickListener5 implements View.OnClickListener {

    final MagneticForceOnAnElectricWireFunch fragment;

    MagneticForceWireFunchClickListener5(MagneticForceOnAnElectricWireFunch fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.currentColone);
    }
}
