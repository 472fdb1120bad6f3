/*
 * Click handler calling reset() on the HesssLawexothermicReactionIfDeltahrInf0 screen it was built
 * with, each time, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HessLawResetListener implements View.OnClickListener {
    final HesssLawexothermicReactionIfDeltahrInf0 owner;

    HessLawResetListener(HesssLawexothermicReactionIfDeltahrInf0 solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
