/*
 * Handles a click by reading the fragment's valueReceiver and fieldColone at click time and
 * passing fieldColone to insertVariable on that receiver.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticForceWireFunchClickListener3 implements View.OnClickListener {

    final MagneticForceOnAnElectricWireFunch fragment;

    MagneticForceWireFunchClickListener3(MagneticForceOnAnElectricWireFunch fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.fieldColone);
    }
}
