/*
 * Click handler that passes the expansivity fragment's alphaField to insertVariable on that
 * fragment's listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AlphaClickListener implements View.OnClickListener {

    final SuperficialExpansivityFunctu0394tGoodApproximation fragment;

    AlphaClickListener(SuperficialExpansivityFunctu0394tGoodApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.alphaField);
    }
}
