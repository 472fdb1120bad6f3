/*
 * Builds and shows a new FunctionKeyboardDialog on each click, bound to the integration screen's
 * functionInput.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

public class IntegrationOpenKeyboardListener implements View.OnClickListener {
    final IntegrationActivity activity;

    public IntegrationOpenKeyboardListener(IntegrationActivity context) {
        this.activity = context;
    }

    public void onClick(View v)
    {
        FunctionKeyboardDialog dialog = new FunctionKeyboardDialog(activity, activity.context, "", new OpenKeyboardCallback(this));
        dialog.show();
    }

}
