/*
 * Click handler for the X2DistributionActivity screen: each click hands the fragment's resultText
 * to send on its listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class X2ClickAction implements View.OnClickListener {

    final X2DistributionActivity fragment;

    X2ClickAction(X2DistributionActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.send(fragment.resultText);
    }
}
