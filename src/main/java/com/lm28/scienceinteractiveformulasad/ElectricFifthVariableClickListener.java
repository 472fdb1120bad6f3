/*
 * On each click, relativePermittivity of the ElectricCapacitanceFuncsd fragment goes to
 * insertVariable on its listener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFifthVariableClickListener implements View.OnClickListener {

    final ElectricCapacitanceFuncsd fragment;

    ElectricFifthVariableClickListener(ElectricCapacitanceFuncsd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.relativePermittivity);
    }
}
