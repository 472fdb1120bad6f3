/*
 * Each click builds a new HostScreen dialog with a number field, prefilled from the row's
 * valueText, beside an Apply button wired to a DialogApplyListener that holds that dialog.
 */
package com.lm28.scienceinteractiveformulasad;

import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Opens a dialog to type the row's value; Apply writes the typed text into the row's value text.
 */
class FunctionValueListener implements View.OnClickListener {

    final RangeeFonction row;

    FunctionValueListener(RangeeFonction row) {
        this.row = row;
    }

    @Override
    public void onClick(View view) {
        HostScreen dialog = new HostScreen(row.context);
        // The dialog is its own host and gets the row's valueText as resultView, and both are set
        // before the Apply listener is built.
        dialog.host = dialog;
        dialog.resultView = row.valueText;
        dialog.inputText = new EditText(row.context);
        // Accepts digits plus a leading sign and a decimal point.
        dialog.inputText.setKeyListener(new DigitsKeyListener(true, true));
        dialog.inputText.setMinEms(6);
        dialog.inputText.setText(row.valueText.getText());
        Button apply = new Button(row.context);
        apply.setText("Apply");
        apply.setOnClickListener(new DialogApplyListener(dialog));
        LinearLayout layout = new LinearLayout(row.context);
        layout.addView(dialog.inputText);
        layout.addView(apply);
        dialog.setContentView(layout);
        dialog.show();
    }
}
