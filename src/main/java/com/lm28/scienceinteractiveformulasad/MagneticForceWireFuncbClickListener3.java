/*
 * Handles a click by reading the fragment's valueReceiver and fieldColone at click time and
 * passing fieldColone to insertVariable on that receiver.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticForceWireFuncbClickListener3 implements View.OnClickListener {

    final MagneticForceOnAnElectricWireFuncb fragment;

    MagneticForceWireFuncbClickListener3(MagneticForceOnAnElectricWireFuncb fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.fieldColone);
    }
}
