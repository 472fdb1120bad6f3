package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsOneVarSolveListener implements View.OnClickListener {

    final StatsOneVar fragment;

    StatsOneVarSolveListener(StatsOneVar fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
