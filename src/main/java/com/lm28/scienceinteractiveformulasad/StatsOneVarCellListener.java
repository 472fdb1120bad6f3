package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsOneVarCellListener implements View.OnClickListener {

    final StatsOneVar fragment;
    final int index;

    StatsOneVarCellListener(StatsOneVar fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.cells[index]);
    }
}
