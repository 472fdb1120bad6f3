package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyElasticClickSubmitI implements View.OnClickListener {

    final PotentialEnergyElastic fragment;

    PotentialEnergyElasticClickSubmitI(PotentialEnergyElastic fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.energyPhy);
    }
}
