/*
 * Hands the fragment's volume2Cell to insertVariable on the fragment's host for each click,
 * reading the field when the click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class BoyleVolume2ClickListener implements View.OnClickListener {

    final BoylesLawTconstant fragment;

    BoyleVolume2ClickListener(BoylesLawTconstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.volume2Cell);
    }
}
