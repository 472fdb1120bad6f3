/*
 * On click, hands the Faraday loops fragment's flux column to its valueReceiver through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFuncnClickFlux implements View.OnClickListener {

    final FaradaysLawOfInductionFuncn fragment;

    FaradaysLawOfInductionFuncnClickFlux(FaradaysLawOfInductionFuncn fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The receiver and column are looked up on the fragment at each click.
        fragment.valueReceiver.insertVariable(fragment.flux);
    }
}
