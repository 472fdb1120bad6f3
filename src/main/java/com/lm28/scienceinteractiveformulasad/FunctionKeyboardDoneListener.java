/*
 * Done-key handler that writes the keyboard's edited text into the host screen's field, then
 * closes the dialog.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunctionKeyboardDoneListener implements View.OnClickListener {
    final FunctionKeyboardDialog dialog;

    FunctionKeyboardDoneListener(FunctionKeyboardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.functionInput.setText(dialog.functionText.getText());
        dialog.dismiss();
    }
}
