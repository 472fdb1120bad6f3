/*
 * Click handler passing the activity's solutionField to its listener's send(), reading both fields
 * only when a click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IntegrationSendSolutionListener implements View.OnClickListener {
    final IntegrationActivity activity;
    IntegrationSendSolutionListener(IntegrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.listener.send(activity.solutionField);
    }
}
