/*
 * Click handler passing the screen's pressureCell to its callback's send(), reading both fields
 * only when a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HenrysLawSendPressureListener implements View.OnClickListener {
    final HenrysLawConstantTemperature owner;

    HenrysLawSendPressureListener(HenrysLawConstantTemperature solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.callback.send(owner.pressureCell);
    }
}
