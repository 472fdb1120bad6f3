/*
 * Maps each button of a FunctionsDialog to the text it stands for by comparing the tapped view
 * with the dialog's button fields. It inserts that text at the cursor of the shared function text
 * and then closes the dialog.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Inserts the tapped function's text at the cursor of the dialog's functionText, then closes the dialog.
 */
class FunctionInsertListener implements View.OnClickListener
{
    final FunctionsDialog dialog;

   FunctionInsertListener ( FunctionsDialog fd)
    {
        this.dialog = fd ;
    }

    public void onClick ( View v )
    {
        // Stays empty when the view matches no button, and the empty check below then skips the
        // insert.
        String chars = new String ( );

        if ( v.equals ( this.dialog.asinButton ) )
        {
            chars = "asin(";
        } else if ( v.equals ( this.dialog.cosButton ) )
        {
            chars = "cos(";
        } else if ( v.equals ( this.dialog.coshButton ) )
        {
            chars = "cosh(";
        } else if ( v.equals ( this.dialog.degButton ) )
        {
            // The deg and rad texts are later rewritten by EvaluateClickListener, so "rad(90)" is
            // evaluated as "(pi/180)*(90)".
            chars = "deg(";
        } else if ( v.equals ( this.dialog.randButton ) )
        {
            // Inserted complete with both parentheses, since it takes no argument.
            chars = "rand()";
        } else if ( v.equals ( this.dialog.factButton ) )
        {
            chars = "fact(";
        } else if ( v.equals ( this.dialog.expButton ) )
        {
            chars = "exp(";
        } else if ( v.equals ( this.dialog.powerOf10Button ) )
        {
            // Inserts the power as text, so tapping it after "2*" gives "2*10^(" for the user to
            // finish.
            chars = "10^(";
        } else if ( v.equals ( this.dialog.acosButton ) )
        {
            chars = "acos(";
        } else if ( v.equals ( this.dialog.lnButton ) )
        {
            chars = "ln(";
        } else if ( v.equals ( this.dialog.piButton ) )
        {
            // Inserted without a parenthesis because EvaluateClickListener binds pi as a variable,
            // as it does e.
            chars = "pi";
        } else if ( v.equals ( this.dialog.logButton ) )
        {
            chars = "log(";
        } else if ( v.equals ( this.dialog.cbrtButton ) )
        {
            chars = "cbrt(";
        } else if ( v.equals ( this.dialog.radButton ) )
        {
            chars = "rad(";
        }
        else if ( v.equals ( this.dialog.roundButton ) )
        {
            chars = "round(";
        }
        else if ( v.equals ( this.dialog.signButton ) )
        {
            chars = "sign(";
        }
        else if ( v.equals ( this.dialog.sinButton ) )
        {
            chars = "sin(";
        }
        else if ( v.equals ( this.dialog.sinhButton ) )
        {
            chars = "sinh(";
        }
        else if ( v.equals ( this.dialog.sqrtButton ) )
        {
            chars = "sqrt(";
        }
        else if ( v.equals ( this.dialog.tanButton))
        {
            chars = "tan(";
        }
        else if ( v.equals ( this.dialog.atanButton))
        {
            chars = "atan(";
        }
        else if ( v.equals ( this.dialog.tanhButton))
        {
            chars = "tanh(";
        }

        else if ( v.equals ( this.dialog.eButton))
        {
            chars = "e";
        }
        else if ( v.equals ( this.dialog.absButton))
        {
            chars = "abs(";
        }


        // Read before the insert so the text goes where the cursor was; with the cursor after "2*"
        // in "2*3", "sin(" gives "2*sin(3".
        int cursorPos = this.dialog.functionText.getSelectionStart ( );

        // matches("") is true only for the empty string.
        if ( ! chars.matches ( "" ) )
        {
            this.dialog.functionText.getText ( ).insert ( cursorPos, chars );
        }
        // Dismissed on every tap, even when nothing was inserted.
        this.dialog.dismiss ( );

    }


}
