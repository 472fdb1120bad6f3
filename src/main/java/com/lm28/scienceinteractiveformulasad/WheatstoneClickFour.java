/*
 * Click handler for the WheatstoneBridge screen: each click passes the fragment's r1Phy holder to
 * insertVariable on its callback.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WheatstoneClickFour implements View.OnClickListener {

    final WheatstoneBridge fragment;

    WheatstoneClickFour(WheatstoneBridge fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.r1Phy);
    }
}
