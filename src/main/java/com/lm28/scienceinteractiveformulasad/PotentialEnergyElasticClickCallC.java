package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyElasticClickCallC implements View.OnClickListener {

    final PotentialEnergyElastic fragment;

    PotentialEnergyElasticClickCallC(PotentialEnergyElastic fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
