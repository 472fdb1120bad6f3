package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistivityResistanceVariableClickListener implements View.OnClickListener {

    final ElectricResistance fragment;
    final ColonePhy column;

    ResistivityResistanceVariableClickListener(ElectricResistance fragment, ColonePhy column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
