/*
 * On click, passes the Faraday inductance fragment's deltaCurrent column to its listener's
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFunclClickDeltaCurrent implements View.OnClickListener {

    final FaradaysLawOfInductionFuncl fragment;

    FaradaysLawOfInductionFunclClickDeltaCurrent(FaradaysLawOfInductionFuncl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The listener and column are fetched from the fragment at each click, not copied here.
        fragment.listener.insertVariable(fragment.deltaCurrent);
    }
}
