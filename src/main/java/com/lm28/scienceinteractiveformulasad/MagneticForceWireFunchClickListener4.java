/*
 * Handles a click by reading the fragment's valueReceiver and lengthColone at click time and
 * passing lengthColone to insertVariable on that receiver.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticForceWireFunchClickListener4 implements View.OnClickListener {

    final MagneticForceOnAnElectricWireFunch fragment;

    MagneticForceWireFunchClickListener4(MagneticForceOnAnElectricWireFunch fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.lengthColone);
    }
}
