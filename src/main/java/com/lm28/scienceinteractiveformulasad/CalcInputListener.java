/*
 * On click, opens the calculator on the function text of the calc stored in its field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CalcInputListener implements View.OnClickListener
{
    ScientificCalc calc ;
    public void onClick ( View v )
    {
        this.calc.listener.showCalculator ( this.calc.functionText);

    }
}
