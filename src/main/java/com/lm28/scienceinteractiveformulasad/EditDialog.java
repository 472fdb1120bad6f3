package com.lm28.scienceinteractiveformulasad;

import android.content.Context;

/**
 * The number keypad opened on a matrix cell; Done writes the typed number into the cell.
 */
public class EditDialog extends NumericKeypadDialog {

    public EditDialog(ColoneMatrixElement element, Context context, String pa, DialogCallback callback) {
        super(element, context, pa, callback);
    }
}
