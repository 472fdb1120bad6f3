/*
 * Forwards each click to reset on the stored EnthalpyOfAHomogeneousSystem fragment. The clicked
 * view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnthalpyOfAHomogeneousSystemResetClickListener implements View.OnClickListener {

    final EnthalpyOfAHomogeneousSystem fragment;

    EnthalpyOfAHomogeneousSystemResetClickListener(EnthalpyOfAHomogeneousSystem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
