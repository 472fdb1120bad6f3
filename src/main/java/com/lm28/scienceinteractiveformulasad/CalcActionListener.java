/*
 * Opens the shared calculator dialog on the ScientificCalc's function text whenever the bound view
 * is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CalcActionListener implements View.OnClickListener
{
    final ScientificCalc calc ;

    CalcActionListener ( ScientificCalc calc )
    {
        this.calc = calc;
    }

    public void onClick ( View v )
    {
        this.calc.listener.showCalculator ( this.calc.functionText );
    }
}
