package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidAreaFirstBaseClickListener implements View.OnClickListener {

    final TrapezoidArea fragment;

    TrapezoidAreaFirstBaseClickListener(TrapezoidArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstBase);
    }
}
