/*
 * Click handler holding an ElectricCapacitanceFuncsd; each click passes its plateArea to its
 * listener's insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricThirdVariableClickListener implements View.OnClickListener {

    final ElectricCapacitanceFuncsd fragment;

    ElectricThirdVariableClickListener(ElectricCapacitanceFuncsd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.plateArea);
    }
}
