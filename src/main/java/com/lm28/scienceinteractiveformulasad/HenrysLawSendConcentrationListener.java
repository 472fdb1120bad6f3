/*
 * Click handler passing the screen's concentrationCell to its callback's send(); both fields are
 * read at click time, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HenrysLawSendConcentrationListener implements View.OnClickListener {
    final HenrysLawConstantTemperature owner;

    HenrysLawSendConcentrationListener(HenrysLawConstantTemperature solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.concentrationCell);
    }
}
