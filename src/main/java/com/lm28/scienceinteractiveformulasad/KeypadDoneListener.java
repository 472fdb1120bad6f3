/*
 * Done-key handler that passes the keypad display's current text to submitValue, then dismisses
 * the dialog, so the value is parsed before it closes.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class KeypadDoneListener implements View.OnClickListener{
    final NumericKeypadDialog dialog;

    KeypadDoneListener(NumericKeypadDialog phy)
    {
        dialog=phy;
    }

    @Override
    public void onClick(View v) {
        dialog.submitValue(String.valueOf(dialog.display.getText()));
        dialog.dismiss();
    }
}
