/*
 * Click handler that passes the CubicExpansivityFunctu0394tGoodApproximation fragment's alphaCell
 * to the fragment's listener through insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CubicVariableClickListenerAlpha implements View.OnClickListener {

    final CubicExpansivityFunctu0394tGoodApproximation fragment;

    CubicVariableClickListenerAlpha(CubicExpansivityFunctu0394tGoodApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.alphaCell);
    }
}
