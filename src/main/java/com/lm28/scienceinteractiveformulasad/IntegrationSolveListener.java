/*
 * Solve handler that calls the integration screen's calculate only when the function field holds
 * some text.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IntegrationSolveListener implements View.OnClickListener {
    final IntegrationActivity activity;

    IntegrationSolveListener(IntegrationActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {

        // matches("") needs the whole text to match the empty pattern, so only the empty string is
        // rejected; " " still runs calculate.
        if (!activity.functionInput.getText().toString().matches("")) {
            activity.calculate();
        }
    }
}
