/*
 * On each click, hands the fragment's pp field to insertVariable on its listener. Both are fetched
 * at click time rather than construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EnthalpyOfAHomogeneousSystemPressureClickListener implements View.OnClickListener {

    final EnthalpyOfAHomogeneousSystem fragment;

    EnthalpyOfAHomogeneousSystemPressureClickListener(EnthalpyOfAHomogeneousSystem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pp);
    }
}
