/*
 * Click handler that passes the ideal gas fragment's temperatureColone to insertVariable on that
 * fragment's listener, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AverageVariableTwoClickListener implements View.OnClickListener {

    final KineticEnergyAverageOfParticulesInIdealGas fragment;

    AverageVariableTwoClickListener(KineticEnergyAverageOfParticulesInIdealGas fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.temperatureColone);
    }
}
