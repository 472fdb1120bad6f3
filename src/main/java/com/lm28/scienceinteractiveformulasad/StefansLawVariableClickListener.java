package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StefansLawVariableClickListener implements View.OnClickListener {

    final StefansLawBlackBodyRadiation fragment;
    final ColonePhy column;

    StefansLawVariableClickListener(StefansLawBlackBodyRadiation fragment, ColonePhy column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
