/*
 * Forwards a click to the charge fragment's solve method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunccvSolveClick implements View.OnClickListener {

    final ElectricChargeFunccv fragment;

    FunccvSolveClick(ElectricChargeFunccv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Holds no state, so each click runs solve again.
        fragment.solve();
    }
}
