/*
 * On each click, capacitance of the ElectricCapacitanceFuncsd fragment goes to insertVariable on
 * its listener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricFirstVariableClickListener implements View.OnClickListener {

    final ElectricCapacitanceFuncsd fragment;

    ElectricFirstVariableClickListener(ElectricCapacitanceFuncsd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.capacitance);
    }
}
