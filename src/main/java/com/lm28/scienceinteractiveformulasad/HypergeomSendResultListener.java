/*
 * Click handler passing the activity's resultField to its listener's send(); both fields are
 * looked up at click time, not construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HypergeomSendResultListener implements View.OnClickListener {
    final HypergeomDistributionActivity activity;

    HypergeomSendResultListener(HypergeomDistributionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listener.send(activity.resultField);
    }
}
