/*
 * Click handler holding an ElectricCapacitanceFuncsd; each click passes its plateSeparation to its
 * listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricSecondVariableClickListener implements View.OnClickListener {

    final ElectricCapacitanceFuncsd fragment;

    ElectricSecondVariableClickListener(ElectricCapacitanceFuncsd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.plateSeparation);
    }
}
