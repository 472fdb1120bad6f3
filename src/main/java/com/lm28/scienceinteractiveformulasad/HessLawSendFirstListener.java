/*
 * Click handler passing the screen's firstVariable to its listener's send(); both fields are read
 * at click time, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HessLawSendFirstListener implements View.OnClickListener {
    final HesssLawexothermicReactionIfDeltahrInf0 owner;

    HessLawSendFirstListener(HesssLawexothermicReactionIfDeltahrInf0 solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.firstVariable);
    }
}
