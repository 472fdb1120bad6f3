/*
 * Done-button handler for the numeric keyboard: hands the typed text to applyInput, and only then
 * closes the dialog.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {

    final NumericKeyboardDialog dialog;

    ConfirmClickListener(NumericKeyboardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.applyInput(String.valueOf(dialog.numberText.getText()));
        dialog.dismiss();
    }
}
