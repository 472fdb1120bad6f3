/*
 * Each tap runs solve on the LinearExpansivityFunctu0394t fixed at construction; the numbered name
 * alone does not show this role.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LinearExpansivityClickListener6 implements View.OnClickListener {

    final LinearExpansivityFunctu0394t fragment;

    LinearExpansivityClickListener6(LinearExpansivityFunctu0394t fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
