package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that passes the owner's concentrationCell to its callback's send method.
 */
class HenrysLawSendMListener implements View.OnClickListener {
    final HenrysLawConstantTemperature owner;

    HenrysLawSendMListener(HenrysLawConstantTemperature solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.concentrationCell);
    }
}
