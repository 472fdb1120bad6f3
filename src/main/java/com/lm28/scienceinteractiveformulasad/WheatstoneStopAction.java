/*
 * Button handler for the WheatstoneBridge screen: a click runs the fragment's solve; the clicked
 * view is not read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WheatstoneStopAction implements View.OnClickListener {

    final WheatstoneBridge fragment;

    WheatstoneStopAction(WheatstoneBridge fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
