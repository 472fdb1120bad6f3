/*
 * Click handler that calls solveMissingValue on the Torque fragment it holds, once per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TorqueClickListener6 implements View.OnClickListener {

    final Torque fragment;

    TorqueClickListener6(Torque fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveMissingValue();
    }
}
