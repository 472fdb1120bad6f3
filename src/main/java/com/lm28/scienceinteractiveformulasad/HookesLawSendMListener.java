package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that passes the owner's thirdVariable to its listener's send.
 */
class HookesLawSendMListener implements View.OnClickListener {
    final HookesLaw owner;
    HookesLawSendMListener(HookesLaw solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.thirdVariable);
    }
}
