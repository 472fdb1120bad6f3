package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrapezoidAreaHeightClickListener implements View.OnClickListener {

    final TrapezoidArea fragment;

    TrapezoidAreaHeightClickListener(TrapezoidArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.height);
    }
}
