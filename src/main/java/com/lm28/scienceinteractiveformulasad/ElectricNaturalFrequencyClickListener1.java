/*
 * Click handler holding an ElectricNaturalFrequency; each click passes its frequencyCell to its
 * listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricNaturalFrequencyClickListener1 implements View.OnClickListener {

    final ElectricNaturalFrequency fragment;

    ElectricNaturalFrequencyClickListener1(ElectricNaturalFrequency fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.frequencyCell);
    }
}
