/*
 * Click handler that passes the AccumulatedPotentialEnergyOfACoil fragment's current field to that
 * fragment's listener through insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CurrentClickListener implements View.OnClickListener {

    final AccumulatedPotentialEnergyOfACoil fragment;

    CurrentClickListener(AccumulatedPotentialEnergyOfACoil fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.current);
    }
}
