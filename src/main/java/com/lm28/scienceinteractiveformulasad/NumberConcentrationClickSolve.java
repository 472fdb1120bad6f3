/*
 * Every click calls solve on the fragment fixed at construction, whichever view delivered the
 * click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickSolve implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickSolve(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
