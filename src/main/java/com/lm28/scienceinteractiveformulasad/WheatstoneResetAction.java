/*
 * Reset button handler for the WheatstoneBridge screen: a click calls the fragment's
 * resetVariables and ignores the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WheatstoneResetAction implements View.OnClickListener {

    final WheatstoneBridge fragment;

    WheatstoneResetAction(WheatstoneBridge fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
