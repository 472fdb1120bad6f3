/*
 * Forwards each click to solve on the stored EnthalpyOfAHomogeneousSystem fragment. The clicked
 * view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnthalpyOfAHomogeneousSystemSolveClickListener implements View.OnClickListener {

    final EnthalpyOfAHomogeneousSystem fragment;

    EnthalpyOfAHomogeneousSystemSolveClickListener(EnthalpyOfAHomogeneousSystem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
