/*
 * Bound to the second-degree equation activity; a tap passes its coefficient C field to the
 * activity's calculator opener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SecondDegCoeffCListener implements View.OnClickListener
{
    final SecondDegEqResolutionMainActivity activity;

    SecondDegCoeffCListener ( SecondDegEqResolutionMainActivity activity )
    {
        this.activity = activity ;
    }

    @Override
    public void onClick ( View v )
    {
        //shows calculator dialog and sends result to text field
       this.activity.listener.showCalculator (this.activity.coefficientC);
    }
}
