package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsTwoVarCellListener implements View.OnClickListener {

    final StatsTwoVar fragment;
    final int index;

    StatsTwoVarCellListener(StatsTwoVar fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.cells[index]);
    }
}
