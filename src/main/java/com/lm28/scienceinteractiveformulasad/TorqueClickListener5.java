/*
 * Click handler that calls resetFields on the Torque fragment it holds, once per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TorqueClickListener5 implements View.OnClickListener {

    final Torque fragment;

    TorqueClickListener5(Torque fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetFields();
    }
}
