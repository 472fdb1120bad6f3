/*
 * Click handler passing the screen's secondVariable to its listener's send(); both fields are read
 * at click time, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HessLawSendSecondListener implements View.OnClickListener {
    final HesssLawexothermicReactionIfDeltahrInf0 owner;

    HessLawSendSecondListener(HesssLawexothermicReactionIfDeltahrInf0 solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.secondVariable);
    }
}
