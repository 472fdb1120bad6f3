/*
 * Click handler for a KineticEnergy screen: any click passes the fragment's speedColone holder to
 * its listener's insertVariable; the clicked view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VariableTwoClickListener implements View.OnClickListener {

    final KineticEnergy fragment;

    VariableTwoClickListener(KineticEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.speedColone);
    }
}
