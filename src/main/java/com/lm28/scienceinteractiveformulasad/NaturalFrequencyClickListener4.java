/*
 * Every click calls reset on the fragment fixed at construction; the view that was clicked plays
 * no part in the call.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NaturalFrequencyClickListener4 implements View.OnClickListener {

    final ElectricNaturalFrequency fragment;

    NaturalFrequencyClickListener4(ElectricNaturalFrequency fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
