/*
 * Click handler passing the screen's helmholtzCell to its callback's send(); both fields are read
 * at click time, not construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HelmholtzSendHelmholtzListener implements View.OnClickListener {
    final HelmholtzFreeEnergy owner;

    HelmholtzSendHelmholtzListener(HelmholtzFreeEnergy solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.helmholtzCell);
    }
}
