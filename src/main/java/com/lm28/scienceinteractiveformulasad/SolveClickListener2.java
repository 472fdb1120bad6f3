/*
 * Forwards each click to solveForEmptyVariable on the held
 * SuperficialExpansivityFunctu0394tGoodApproximation screen, and the clicked view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveClickListener2 implements View.OnClickListener {

    final SuperficialExpansivityFunctu0394tGoodApproximation fragment;

    SolveClickListener2(SuperficialExpansivityFunctu0394tGoodApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveForEmptyVariable();
    }
}
