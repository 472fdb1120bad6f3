package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistivityResistanceResetClickListener implements View.OnClickListener {

    final ElectricResistance fragment;

    ResistivityResistanceResetClickListener(ElectricResistance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
