/*
 * Click handler that passes the expansivity fragment's areaField to insertVariable on that
 * fragment's listener, reading both fields per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AreaClickListener implements View.OnClickListener {

    final SuperficialExpansivityFunctu0394tGoodApproximation fragment;

    AreaClickListener(SuperficialExpansivityFunctu0394tGoodApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.areaField);
    }
}
