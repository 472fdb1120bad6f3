/*
 * Click handler that passes the SuperficialExpansivityFunctu0394tGoodApproximation fragment's
 * deltaTField to that fragment's listener through insertVariable on every click of its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DeltaTClickListener implements View.OnClickListener {

    final SuperficialExpansivityFunctu0394tGoodApproximation fragment;

    DeltaTClickListener(SuperficialExpansivityFunctu0394tGoodApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.deltaTField);
    }
}
