/*
 * Bound to the second-degree equation activity; a tap passes its coefficient B field to the
 * activity's calculator opener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SecondDegCoeffBListener implements View.OnClickListener
{
    //shows calculator dialog and sends result to text field
    final SecondDegEqResolutionMainActivity activity;

    SecondDegCoeffBListener ( SecondDegEqResolutionMainActivity activity )
    {
        this.activity = activity ;
    }

    @Override
    public void onClick ( View v )
    {

        this.activity.listener.showCalculator (this.activity.coefficientB);
    }
}
