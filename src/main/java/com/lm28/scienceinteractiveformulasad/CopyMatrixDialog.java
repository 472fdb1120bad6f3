/*
 * Untitled dialog with a bold text field that can be selected but not clicked. It gives its copy
 * and close buttons one CopyMatrixButtonListener each. Those listeners reach back through the
 * operations and matrixText fields to copy the text, refresh the activity's menu, or dismiss.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

// Dialog with a matrix text that can be copied to the clipboard
public class CopyMatrixDialog extends Dialog {

    final MatrixOperations operations;

    private String matrixString;
    private ResultCallback callback;

    EditText matrixText;

    public CopyMatrixDialog(MatrixOperations operations,
                            Context context, String matrixString, ResultCallback callback) {
        super(context);
        this.operations = operations;
        this.matrixString = matrixString;
        this.callback = callback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Set the dialog layout
        setContentView(R.layout.activity_cust_dialog_2);
        setTitle("");


        Button closeButton = (Button) findViewById(R.id.ButtonC);
        Button copyButton = (Button) findViewById(R.id.buttoncpc);
        // Both listeners are attached before matrixText is assigned, but a click can only arrive
        // after onCreate has finished.
        closeButton.setOnClickListener(new CopyMatrixButtonListener(this));
        copyButton.setOnClickListener(new CopyMatrixButtonListener(this));
        matrixText = (EditText) findViewById(R.id.editText1);
        // The field is not clickable and shows no cursor, but stays selectable, so its text can
        // still be highlighted by hand.
        matrixText.setClickable(false);
        matrixText.setCursorVisible(false);
        matrixText.setTypeface(null, Typeface.BOLD); // text is bold
        matrixText.setTextIsSelectable(true);
    }
}
