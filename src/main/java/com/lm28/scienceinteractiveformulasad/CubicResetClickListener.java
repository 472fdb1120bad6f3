/*
 * Click handler that calls reset on the held CubicExpansivityFunctu0394tGoodApproximation fragment
 * each time its view is clicked, and does nothing else.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CubicResetClickListener implements View.OnClickListener {

    final CubicExpansivityFunctu0394tGoodApproximation fragment;

    CubicResetClickListener(CubicExpansivityFunctu0394tGoodApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
