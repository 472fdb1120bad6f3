/*
 * Click handler passing the screen's constantCell to its callback's send(), with both fields
 * looked up anew at each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HenrysLawSendConstantListener implements View.OnClickListener {
    final HenrysLawConstantTemperature owner;
    HenrysLawSendConstantListener(HenrysLawConstantTemperature solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.constantCell);
    }
}
