/*
 * Every click calls solve on the fragment fixed at construction; the view that was clicked plays
 * no part in the call.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NaturalFrequencyClickListener5 implements View.OnClickListener {

    final ElectricNaturalFrequency fragment;

    NaturalFrequencyClickListener5(ElectricNaturalFrequency fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
