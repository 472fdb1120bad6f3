/*
 * Handles a click by reading the fragment's valueReceiver and angleColone at click time and
 * passing angleColone to insertVariable on that receiver.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticForceWireFunchClickListener2 implements View.OnClickListener {

    final MagneticForceOnAnElectricWireFunch fragment;

    MagneticForceWireFunchClickListener2(MagneticForceOnAnElectricWireFunch fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.angleColone);
    }
}
