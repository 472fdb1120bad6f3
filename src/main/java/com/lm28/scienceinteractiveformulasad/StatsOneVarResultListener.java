package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsOneVarResultListener implements View.OnClickListener {

    final StatsOneVar fragment;
    final int index;

    StatsOneVarResultListener(StatsOneVar fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.send(fragment.results[index]);
    }
}
