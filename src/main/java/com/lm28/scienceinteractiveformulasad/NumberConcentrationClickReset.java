/*
 * Every click calls reset on the fragment fixed at construction, whichever view delivered the
 * click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickReset implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickReset(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
