/*
 * On every click, the fragment's capacitanceC goes to insertVariable on the fragment's listener,
 * which is read when the click happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ParallelCapacitanceCClick implements View.OnClickListener {

    final ElectricCapacitancesParallel fragment;

    ParallelCapacitanceCClick(ElectricCapacitancesParallel fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.capacitanceC);
    }
}
