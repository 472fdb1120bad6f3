/*
 * Forwards a click to the Faraday loops fragment's solve method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FaradaysLawOfInductionFuncnClickSolve implements View.OnClickListener {

    final FaradaysLawOfInductionFuncn fragment;

    FaradaysLawOfInductionFuncnClickSolve(FaradaysLawOfInductionFuncn fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Nothing is cached here; each click runs the fragment's solve once more.
        fragment.solve();
    }
}
