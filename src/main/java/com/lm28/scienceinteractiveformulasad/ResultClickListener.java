/*
 * On each click, sends the BinomialDistributionActivity's resultField through its callbacks.send,
 * reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResultClickListener implements View.OnClickListener {

    final BinomialDistributionActivity fragment;

    ResultClickListener(BinomialDistributionActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.send(fragment.resultField);
    }
}
