/*
 * Keyboard dialog for entering one scalar for the matrix operations. onCreate finds the digit,
 * point, minus, E, delete and done buttons and the number field. The editing keys share
 * KeyboardClickListener, which changes numberText in place. Done uses ConfirmClickListener, which
 * passes the text to applyInput and then dismisses the dialog. applyInput turns the text into a
 * double, with NaN for text it can't read, and hands it to operations.applyScalar; the constructor
 * keeps only operations.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public class NumericKeyboardDialog extends Dialog {

    final MatrixOperations operations;

    public NumericKeyboardDialog(MatrixOperations operations, Context context, String matrixString, ResultCallback callback) {
        super(context);
        this.operations = operations;
    }

    // Converts the entered text to a double number and passes it to the operations
    public void applyInput(String s) {
        if (!s.isEmpty()) {
            // A number starting with E gets a leading 1, so E3 is read as 1E3
            double num;
            // A leading E gets a mantissa of 1, so E3 is read as 1E3, which is 1000.
            if (s.charAt(0) == 'E') {
                s = "1" + s;
            }
            // Check if E is in the number, E is for the e10 etc.
            String[] strs = s.split("E");
            try {
                if (strs.length == 2) {
                    // The number before E cannot be zero
                    if (Double.parseDouble(strs[0]) == 0) {
                        num = Double.NaN;
                    } else {
                        // Calculating number
                        double multi = Double.parseDouble(strs[0]);
                        double power = Double.parseDouble(strs[1]);
                        // For 2.5E3, multi is 2.5 and power is 3, so num is 1000 times 2.5, which
                        // is 2500. The exponent is parsed as a double, so 2E0.5 gives about 6.32.
                        num = Math.pow(10, power) * multi;
                        String stringtoAdd = "" + num;
                    }
                }
                // There is no E in the number
                else {
                    // Plain text such as -12.5 or 3. is parsed directly.
                    if (strs.length == 1) {
                        num = Double.parseDouble(strs[0]);
                        String stringtoAdd = "" + num;
                    } else {
                        // Three or more parts, as in 1E2E3, give NaN.
                        num = Double.NaN;
                    }
                }
            } catch (Exception e) {
                // Text that parseDouble rejects, such as a lone minus, a lone point, or 4E- whose
                // exponent part is just a minus, ends up as NaN.
                num = Double.NaN;
            }
            // Pass the number to the operations
            operations.applyScalar(num);
        } else {
            // Nothing typed is sent as 0, not NaN.
            operations.applyScalar(0);
        }
    }

    /**
     * These fields are assigned in onCreate and read directly by KeyboardClickListener and
     * ConfirmClickListener.
     */
    Button button1, button2, button3, button4, button5, button6, button7, button8, button9, button0;
    Button deleteButton, pointButton, minusButton, expButton;
    Button doneButton;
    EditText numberText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Make background transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Set the dialog layout
        setContentView(R.layout.activity_keyboard_any_matrix);

        // Recognize keyboard buttons
        button0 = (Button) findViewById(R.id.num0);
        button1 = (Button) findViewById(R.id.num1);
        button2 = (Button) findViewById(R.id.num2);
        button3 = (Button) findViewById(R.id.num3);
        button4 = (Button) findViewById(R.id.num4);
        button5 = (Button) findViewById(R.id.num5);
        button6 = (Button) findViewById(R.id.num6);
        button7 = (Button) findViewById(R.id.num7);
        button8 = (Button) findViewById(R.id.num8);
        button9 = (Button) findViewById(R.id.num9);
        deleteButton = (Button) findViewById(R.id.idDel);
        pointButton = (Button) findViewById(R.id.idPoint);
        minusButton = (Button) findViewById(R.id.idMoins);
        expButton = (Button) findViewById(R.id.idExp);
        doneButton = (Button) findViewById(R.id.idDone);
        // Listen for keyboard clicks
        button1.setOnClickListener(new KeyboardClickListener(this));
        button2.setOnClickListener(new KeyboardClickListener(this));
        button3.setOnClickListener(new KeyboardClickListener(this));
        button4.setOnClickListener(new KeyboardClickListener(this));
        button5.setOnClickListener(new KeyboardClickListener(this));
        button6.setOnClickListener(new KeyboardClickListener(this));
        button7.setOnClickListener(new KeyboardClickListener(this));
        button8.setOnClickListener(new KeyboardClickListener(this));
        button9.setOnClickListener(new KeyboardClickListener(this));
        button0.setOnClickListener(new KeyboardClickListener(this));
        deleteButton.setOnClickListener(new KeyboardClickListener(this));
        pointButton.setOnClickListener(new KeyboardClickListener(this));
        minusButton.setOnClickListener(new KeyboardClickListener(this));
        expButton.setOnClickListener(new KeyboardClickListener(this));
        doneButton.setOnClickListener(new ConfirmClickListener(this));

        numberText = (EditText) findViewById(R.id.textDialogNumber);
        numberText.setBackgroundColor(Color.parseColor("#87CEFA"));
    }
}
