/*
 * Edits the keypad dialog's display text one key at a time, building a number as a mantissa, an
 * optional E and an exponent for submitValue to parse later. Each key is identified by comparing
 * the clicked view with the dialog's button fields, so those fields must be set before any click
 * arrives. Digits always append, while point, E and minus follow rules that allow at most one E,
 * at most one point on each side of it, and a sign only at the start of each part.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class KeypadKeyListener implements View.OnClickListener{
    final NumericKeypadDialog dialog;

    KeypadKeyListener(NumericKeypadDialog phy)
    {
        dialog=phy;
    }

    @Override
    public void onClick(View v) {

        // Views are matched by equals against each stored button; a view that matches none of them
        // passes through every branch and leaves the text unchanged.
        if(v.equals(dialog.button1)){
            dialog.display.setText(dialog.display.getText()+"1");
        }else if(v.equals(dialog.button2)){
            dialog.display.setText(dialog.display.getText()+"2");
        }else if(v.equals(dialog.button3)){
            dialog.display.setText(dialog.display.getText()+"3");
        }else if(v.equals(dialog.button4)){
            dialog.display.setText(dialog.display.getText()+"4");
        }else if(v.equals(dialog.button5)){
            dialog.display.setText(dialog.display.getText()+"5");
        }else if(v.equals(dialog.button6)){
            dialog.display.setText(dialog.display.getText()+"6");
        }else if(v.equals(dialog.button7)){
            dialog.display.setText(dialog.display.getText()+"7");
        }else if(v.equals(dialog.button8)){
            dialog.display.setText(dialog.display.getText()+"8");
        }else if(v.equals(dialog.button9)){
            dialog.display.setText(dialog.display.getText()+"9");
        }else if(v.equals(dialog.button0)){
            dialog.display.setText(dialog.display.getText()+"0");
        }
        else if(v.equals(dialog.buttonPoint)){
            // Without an exponent, a point is added only if the mantissa has none: tapping point
            // on "3.1" does nothing, while "31" becomes "31.".
            if(!dialog.display.getText().toString().contains("E"))
            {
                if(!dialog.display.getText().toString().contains("."))
                {
                    dialog.display.setText(dialog.display.getText()+ ".");
                }
            }
            else
            {
                // Once an E is present, only the text from the E onward is checked, so "2.5E3" can
                // still take a point and become "2.5E3."; the mantissa's own point no longer
                // blocks it.
                if(!dialog.display.getText().toString().substring( dialog.display.getText().toString().indexOf("E"), dialog.display.getText().toString().length()).contains("."))
                {
                    dialog.display.setText(dialog.display.getText()+ ".");
                }
            }
        }
        else if(v.equals(dialog.buttonExp)){


            // Only one E is allowed, so a second tap is ignored. An E with nothing before it is
            // accepted here, and submitValue then gives it a mantissa of 1.
            if(!dialog.display.getText().toString().contains("E"))
            {
              dialog.display.setText(dialog.display.getText()+ "E");
            }
        }
        else if(v.equals(dialog.buttonMinus)){

            // Before an E exists, minus toggles a leading sign: "12" becomes "-12", and a second
            // tap turns it back into "12".
            if(!dialog.display.getText().toString().contains("E"))
            {
                if(dialog.display.getText().toString().startsWith("-"))
                {
                    dialog.display.setText(dialog.display.getText().toString().substring(1,dialog.display.getText().toString().length()));
                }
                else{
                    dialog.display.setText("-"+dialog.display.getText().toString());
                }
            }
            else
            {// In the exponent a minus is only allowed right after the E
                // For example, "4E" becomes "4E-", while "4E2" ignores the tap; only delete can
                // remove that exponent minus.
                if(dialog.display.getText().toString().endsWith("E"))
                {
                    dialog.display.setText(dialog.display.getText().toString()+"-");
                }
            }
        }
        else if(v.equals(dialog.buttonDelete)){
            // Delete drops the last character and does nothing on an empty display, where the end
            // index would otherwise be -1.
            if(dialog.display.getText().toString().length()!=0)
            {
                dialog.display.setText(dialog.display.getText().toString().subSequence(0, dialog.display.getText().toString().length()-1));
            }
        }
    }
}
