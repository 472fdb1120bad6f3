/*
 * Dialog showing a numeric keypad: KeypadKeyListener builds its display text, and on Done
 * submitValue turns that text into a double and writes it back to the ColonePhy the dialog was
 * opened for. onCreate inflates the layout, looks up each key and attaches its listener. The
 * button and display fields stay null until onCreate runs, so the listeners depend on the dialog
 * having been created before any click.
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

public class NumericKeypadDialog extends Dialog{


    /**
     * Target screen; submitValue writes both its valueView text and, through setVariable, its
     * stored value.
     */
    final ColonePhy phy;
    /**
     * Holds the text being typed; KeypadKeyListener edits it and KeypadDoneListener reads it on
     * Done.
     */
    EditText display;

    Button button1;
    Button button2;
    Button button3;
    Button button4;
    Button button5;
    Button button6;
    Button button7;
    Button button8;
    Button button9;
    Button button0;

    Button buttonDelete;
    Button buttonMinus;
    Button buttonPoint;
    Button buttonExp;
    Button buttonDone;

    public NumericKeypadDialog(ColonePhy phy1, Context context, String pa, KeypadCallback callback)
    {
     super(context);
     phy=phy1;
    }
    public void submitValue(String value)
    {
        // Empty input only clears the target view and never calls setVariable.
        if(!value.isEmpty()) {
            // A leading exponent gets an implicit mantissa of 1
            if(value.charAt(0)=='E')
            {
                value="1"+value;
            }
            // "2.5E3" splits into "2.5" and "3", while "42" gives one part. A trailing E, as in
            // "2.5E", yields just "2.5" because split drops trailing empty strings, so it reads as
            // 2.5; a lone "E" becomes "1E" and reads as 1.0.
            String[] valueSplitted = value.split("E");
            String displayValue = "";
            // NaN is what reaches phy when parsing fails, the base is zero or the part count is
            // neither one nor two.
            double result = Double.NaN;
                // Splitting the base and the exponent
                try
                {
                    if (valueSplitted.length == 2) {


                        double base = Double.parseDouble(valueSplitted[0]);
                        // Any zero base, such as "0E5" or "-0E2", keeps result NaN and
                        // displayValue empty.
                        if (base == 0) {
                            // A zero base leaves the value undefined
                        } else {

                            // Exponent is a simple double
                            Double exponent = Double.parseDouble(valueSplitted[1]);
                            // For example, "2.5E3" gives 2.5 * 10^3 = 2500.0, shown as "2500.0". A
                            // negative exponent such as "5E-2" scales down, and a huge one like
                            // "1E400" overflows to Infinity.
                            result = base * Math.pow(10, exponent);
                            displayValue = "" + result;
                        }
                    } else if (valueSplitted.length == 1) {
                        // We dont have the exponent
                        result = Double.parseDouble(valueSplitted[0]);
                        // For example, "-12.5" parses straight to -12.5, while a lone "-" or "."
                        // throws, is caught, and leaves the result NaN.
                        displayValue = "" + result;
                    }
                }catch(Exception e)
                {
                    // Unparsable input leaves the value undefined
                }

            // setVariable rewrites the view from the stored number, so a failed parse shows "NaN".
            phy.valueView.setText(displayValue);
            phy.setVariable(result);
        }
        else
        {
            phy.valueView.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because window features can only be requested
        // before content is added.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Replaces the default dialog background with a transparent one, so only the layout's own
        // views are drawn.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setContentView(R.layout.activity_keyboard);


        // findViewById works only after setContentView, and each cast assumes the id refers to a
        // Button in activity_keyboard.
        button0=(Button)findViewById(R.id.num0);
        button1=(Button)findViewById(R.id.num1);
        button2=(Button)findViewById(R.id.num2);
        button3=(Button)findViewById(R.id.num3);
        button4=(Button)findViewById(R.id.num4);
        button5=(Button)findViewById(R.id.num5);
        button6=(Button)findViewById(R.id.num6);
        button7=(Button)findViewById(R.id.num7);
        button8=(Button)findViewById(R.id.num8);
        button9=(Button)findViewById(R.id.num9);

        buttonDelete=(Button)findViewById(R.id.idDel);
        buttonPoint =(Button)findViewById(R.id.idPoint);
        buttonMinus =(Button)findViewById(R.id.idMoins);
        buttonExp =(Button)findViewById(R.id.idExp);
        buttonDone=(Button)findViewById(R.id.idDone);


        // Each key gets its own KeypadKeyListener bound to this dialog. The listeners hold no
        // state besides the dialog, so one per key behaves the same as a shared one.
        button1.setOnClickListener(new KeypadKeyListener(this));
        button2.setOnClickListener(new KeypadKeyListener(this));
        button3.setOnClickListener(new KeypadKeyListener(this));
        button4.setOnClickListener(new KeypadKeyListener(this));
        button5.setOnClickListener(new KeypadKeyListener(this));
        button6.setOnClickListener(new KeypadKeyListener(this));
        button7.setOnClickListener(new KeypadKeyListener(this));
        button8.setOnClickListener(new KeypadKeyListener(this));
        button9.setOnClickListener(new KeypadKeyListener(this));
        button0.setOnClickListener(new KeypadKeyListener(this));
        buttonDelete.setOnClickListener(new KeypadKeyListener(this));
        buttonPoint.setOnClickListener(new KeypadKeyListener(this));
        buttonMinus.setOnClickListener(new KeypadKeyListener(this));
        buttonExp.setOnClickListener(new KeypadKeyListener(this));
        // Done gets the separate listener that submits the text and then dismisses the dialog.
        buttonDone.setOnClickListener(new KeypadDoneListener(this));




        // Looked up last; the listeners read it only on a click, which cannot happen before
        // onCreate finishes.
        display=(EditText)findViewById(R.id.textDialogNumber);
        display.setBackgroundColor(Color.parseColor("#87CEFA"));
    }
}
