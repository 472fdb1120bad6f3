/*
 * Click handler that passes the PoissonDistributionActivity fragment's resultField to send on the
 * fragment's listener, reading both from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PoissonDistributionResultClickListener implements View.OnClickListener {

    final PoissonDistributionActivity fragment;

    PoissonDistributionResultClickListener(PoissonDistributionActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.send(fragment.resultField);
    }
}
