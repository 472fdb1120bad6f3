/*
 * Click handler passing the screen's secondVariable to its listener's send(), reading both fields
 * only when a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HookesLawSendSecondListener implements View.OnClickListener {
    final HookesLaw owner;

    HookesLawSendSecondListener(HookesLaw solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.listener.send(owner.secondVariable);
    }
}
