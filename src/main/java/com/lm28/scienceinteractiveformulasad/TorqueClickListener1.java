/*
 * On each click, passes the Torque fragment's torqueField to insertVariable on that fragment's
 * buttonListener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TorqueClickListener1 implements View.OnClickListener {

    final Torque fragment;

    TorqueClickListener1(Torque fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.torqueField);
    }
}
