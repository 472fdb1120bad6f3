/*
 * Builds the text in the numeric keyboard dialog one key at a time. Digits are appended, while
 * point, E, minus and delete edit the text under rules that keep it close to a form applyInput can
 * parse. Each button gets its own instance, which picks an action by comparing the clicked view
 * with the dialog's button fields; a view matching none of them changes nothing.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class KeyboardClickListener implements View.OnClickListener {

    final NumericKeyboardDialog dialog;

    KeyboardClickListener(NumericKeyboardDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The button fields are set in the dialog's onCreate, and clicks only arrive after that,
        // so the comparisons see real buttons.
        if (v.equals(dialog.button1))
            dialog.numberText.setText(dialog.numberText.getText() + "1");
        else if (v.equals(dialog.button2))
            dialog.numberText.setText(dialog.numberText.getText() + "2");
        else if (v.equals(dialog.button3))
            dialog.numberText.setText(dialog.numberText.getText() + "3");
        else if (v.equals(dialog.button4))
            dialog.numberText.setText(dialog.numberText.getText() + "4");
        else if (v.equals(dialog.button5))
            dialog.numberText.setText(dialog.numberText.getText() + "5");
        else if (v.equals(dialog.button6))
            dialog.numberText.setText(dialog.numberText.getText() + "6");
        else if (v.equals(dialog.button7))
            dialog.numberText.setText(dialog.numberText.getText() + "7");
        else if (v.equals(dialog.button8))
            dialog.numberText.setText(dialog.numberText.getText() + "8");
        else if (v.equals(dialog.button9))
            dialog.numberText.setText(dialog.numberText.getText() + "9");
        else if (v.equals(dialog.button0))
            dialog.numberText.setText(dialog.numberText.getText() + "0");
        else if (v.equals(dialog.pointButton)) {
            // Adds point in the parts of the number before and after E
            if (!dialog.numberText.getText().toString().contains("E")) {
                // Before any E, a point is added only when there is none yet; for example, 3.1
                // stays 3.1.
                if (!dialog.numberText.getText().toString().contains("."))
                    dialog.numberText.setText(dialog.numberText.getText() + ".");
            } else {
                // The text after E
                String strSubString = dialog.numberText.getText().toString().
                        substring(dialog.numberText.getText().toString().indexOf("E"), dialog.numberText.getText().toString().length());
                // The substring runs from the E to the end, so only the exponent part is checked:
                // 2.5E3 becomes 2.5E3., while 2.5E3. stays as it is.
                if (!strSubString.contains("."))
                    dialog.numberText.setText(dialog.numberText.getText() + ".");
            }

        } else if (v.equals(dialog.expButton)) {
            // Add E in the number
            if (!dialog.numberText.getText().toString().contains("E"))
                dialog.numberText.setText(dialog.numberText.getText() + "E");
        } else if (v.equals(dialog.minusButton)) {
            // Without E the "-" sign at the beginning of the number is toggled;
            // with E a "-" may only follow the E, so the number can't be something like -3-5
            if (!dialog.numberText.getText().toString().contains("E")) {
                // This toggles the sign: -12 becomes 12 and 12 becomes -12, with the sign always
                // placed at the very front.
                if (dialog.numberText.getText().toString().startsWith("-"))
                    dialog.numberText.setText(dialog.numberText.getText().toString().substring(1,
                            dialog.numberText.getText().toString().length()));
                else
                    dialog.numberText.setText("-" + dialog.numberText.getText().toString());
            } else {
                // After an E, a minus is accepted only directly behind it: 4E becomes 4E-, while
                // 4E2 and 4E- ignore the key.
                if (dialog.numberText.getText().toString().endsWith("E"))
                    dialog.numberText.setText(dialog.numberText.getText().toString() + "-");
            }
        } else if (v.equals(dialog.deleteButton)) {
            // Delete last character of the number
            if (dialog.numberText.getText().toString().length() != 0)
                dialog.numberText.setText(dialog.numberText.getText().toString()
                        .subSequence(0, dialog.numberText.getText().toString().length() - 1));
        }
    }

}
