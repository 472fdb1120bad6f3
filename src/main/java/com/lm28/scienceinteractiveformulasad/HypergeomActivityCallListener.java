/*
 * Click handler that calls calculate on its HypergeomDistributionActivity for every click, with no
 * input check first.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HypergeomActivityCallListener implements View.OnClickListener {
    final HypergeomDistributionActivity activity;

    HypergeomActivityCallListener(HypergeomDistributionActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.calculate();
    }
}
