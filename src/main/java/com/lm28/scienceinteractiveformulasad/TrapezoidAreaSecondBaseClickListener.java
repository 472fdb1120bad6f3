package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidAreaSecondBaseClickListener implements View.OnClickListener {

    final TrapezoidArea fragment;

    TrapezoidAreaSecondBaseClickListener(TrapezoidArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondBase);
    }
}
