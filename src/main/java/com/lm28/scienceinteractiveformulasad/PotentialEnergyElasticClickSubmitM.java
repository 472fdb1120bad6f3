package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyElasticClickSubmitM implements View.OnClickListener {

    final PotentialEnergyElastic fragment;

    PotentialEnergyElasticClickSubmitM(PotentialEnergyElastic fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.strainPhy);
    }
}
