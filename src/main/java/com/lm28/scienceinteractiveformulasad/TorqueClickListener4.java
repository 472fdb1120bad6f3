/*
 * On each click, passes the Torque fragment's radiusField to insertVariable on that fragment's
 * buttonListener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TorqueClickListener4 implements View.OnClickListener {

    final Torque fragment;

    TorqueClickListener4(Torque fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.radiusField);
    }
}
