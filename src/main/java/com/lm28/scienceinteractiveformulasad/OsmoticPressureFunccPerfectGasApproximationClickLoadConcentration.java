/*
 * Passes the fragment's concentrationCell to insertVariable on the fragment's listener whenever
 * the view is clicked; the listener field is fetched per click, so a listener assigned after
 * construction is still used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmoticPressureFunccPerfectGasApproximationClickLoadConcentration implements View.OnClickListener {

    final OsmoticPressureFunccPerfectGasApproximation fragment;

    OsmoticPressureFunccPerfectGasApproximationClickLoadConcentration(OsmoticPressureFunccPerfectGasApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.concentrationCell);
    }
}
