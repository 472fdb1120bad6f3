package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidAreaAreaClickListener implements View.OnClickListener {

    final TrapezoidArea fragment;

    TrapezoidAreaAreaClickListener(TrapezoidArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.area);
    }
}
