/*
 * Click handler that calls solve on the held CubicExpansivityFunctu0394tGoodApproximation fragment
 * each time its view is clicked, and does nothing else.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CubicSolveClickListener implements View.OnClickListener {

    final CubicExpansivityFunctu0394tGoodApproximation fragment;

    CubicSolveClickListener(CubicExpansivityFunctu0394tGoodApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
