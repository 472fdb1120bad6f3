/*
 * Click handler passing the screen's thirdVariable to its listener's send(), reading both fields
 * only when a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HookesLawSendThirdListener implements View.OnClickListener {
    final HookesLaw owner;
    HookesLawSendThirdListener(HookesLaw solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.thirdVariable);
    }
}
