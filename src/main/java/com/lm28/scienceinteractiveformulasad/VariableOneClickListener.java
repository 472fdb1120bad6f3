/*
 * Click handler for a KineticEnergy screen: any click hands the fragment's energyColone holder to
 * its listener's insertVariable, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VariableOneClickListener implements View.OnClickListener {

    final KineticEnergy fragment;

    VariableOneClickListener(KineticEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.energyColone);
    }
}
