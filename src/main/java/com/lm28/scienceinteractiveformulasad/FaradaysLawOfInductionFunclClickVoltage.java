/*
 * On click, passes the Faraday inductance fragment's voltage column to its listener's
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFunclClickVoltage implements View.OnClickListener {

    final FaradaysLawOfInductionFuncl fragment;

    FaradaysLawOfInductionFunclClickVoltage(FaradaysLawOfInductionFuncl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The column is read from the fragment at click time, so reassignments are followed.
        fragment.listener.insertVariable(fragment.voltage);
    }
}
