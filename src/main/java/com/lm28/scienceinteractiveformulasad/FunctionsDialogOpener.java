/*
 * Each click builds a new FunctionsDialog bound to the calculator's function text, wraps this
 * opener as its callback, and shows it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

public class FunctionsDialogOpener implements View.OnClickListener
{
    final ScientificCalc calc;
    public FunctionsDialogOpener ( ScientificCalc calc )
    {
        this.calc = calc;
    }

    public void onClick ( View v )
    {
        FunctionsDialog fd = new
                FunctionsDialog (
                this.calc,
                calc.context, "",
                new FunctionsCallbackImpl ( this ) );
        fd.show ( );

    }
}
