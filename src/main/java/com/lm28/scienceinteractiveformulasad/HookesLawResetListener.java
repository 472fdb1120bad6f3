/*
 * Click handler calling reset() on the HookesLaw screen it was built with, whatever view was
 * clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HookesLawResetListener implements View.OnClickListener {
    final HookesLaw owner;

    HookesLawResetListener(HookesLaw solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
