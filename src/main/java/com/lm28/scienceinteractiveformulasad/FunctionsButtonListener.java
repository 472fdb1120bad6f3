package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Opens the list of named functions on top of the keyboard dialog.
 */
public class FunctionsButtonListener implements View.OnClickListener {

    final FunctionKeyboardDialog dialog;

    public FunctionsButtonListener(FunctionKeyboardDialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View v)
    {
        // Uses the keyboard dialog's context, and a new dialog is created on every press.
        FunctionsDialog dialog = new FunctionsDialog(this.dialog, this.dialog.getContext(), "", new FunctionsDialogCallback(this));
        dialog.show();
    }
}
