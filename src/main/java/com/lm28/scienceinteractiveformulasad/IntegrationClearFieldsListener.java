/*
 * Reset handler for the integration screen: it empties the function, solution and both bound
 * fields, and restores the tolerance field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IntegrationClearFieldsListener implements View.OnClickListener {
    final IntegrationActivity activity;

    IntegrationClearFieldsListener(IntegrationActivity context) {
        this.activity = context;
    }

    @Override
    public void onClick(View v) {
        activity.functionInput.setText("");
        activity.solutionField.setText("");
        activity.lowerBound.setText("");
        activity.upperBound.setText("");
        // Tolerance is refilled with 0.0000001 rather than cleared, so that field is never left
        // blank after a reset.
        activity.toleranceInput.setText("0.0000001");

    }

}
