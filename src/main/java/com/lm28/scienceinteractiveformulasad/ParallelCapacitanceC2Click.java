/*
 * On every click, the fragment's capacitanceC2 goes to insertVariable on the fragment's listener,
 * which is read when the click happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ParallelCapacitanceC2Click implements View.OnClickListener {

    final ElectricCapacitancesParallel fragment;

    ParallelCapacitanceC2Click(ElectricCapacitancesParallel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.capacitanceC2);
    }
}
