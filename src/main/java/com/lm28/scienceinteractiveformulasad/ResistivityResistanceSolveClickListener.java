package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistivityResistanceSolveClickListener implements View.OnClickListener {

    final ElectricResistance fragment;

    ResistivityResistanceSolveClickListener(ElectricResistance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
