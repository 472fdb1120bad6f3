package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsOneVarResetListener implements View.OnClickListener {

    final StatsOneVar fragment;

    StatsOneVarResetListener(StatsOneVar fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
