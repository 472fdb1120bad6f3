/*
 * Click handler for the WheatstoneBridge screen: each click passes the fragment's r0Phy holder to
 * insertVariable on its callback.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WheatstoneClickOne implements View.OnClickListener {

    final WheatstoneBridge fragment;

    WheatstoneClickOne(WheatstoneBridge fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.r0Phy);
    }
}
