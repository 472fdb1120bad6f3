/*
 * On each click, passes the PotentialEnergyElastic fragment's elasticConstantPhy field to
 * insertVariable on the fragment's listener, with both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEnergyElasticClickSubmitElasticConstant implements View.OnClickListener {

    final PotentialEnergyElastic fragment;

    PotentialEnergyElasticClickSubmitElasticConstant(PotentialEnergyElastic fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.elasticConstantPhy);
    }
}
