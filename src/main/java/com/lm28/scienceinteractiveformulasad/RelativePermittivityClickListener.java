package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RelativePermittivityClickListener implements View.OnClickListener {

    final CoulombsLawElectricForceBetween2Charges fragment;

    RelativePermittivityClickListener(CoulombsLawElectricForceBetween2Charges fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.relPermVar);
    }
}
