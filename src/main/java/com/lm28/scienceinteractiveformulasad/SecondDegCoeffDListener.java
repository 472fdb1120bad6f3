package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SecondDegCoeffDListener implements View.OnClickListener
{
    final SecondDegEqResolutionMainActivity activity;

    /**
     * One listener per coefficient field; this one passes coefficientA to the activity's
     * calculator listener.
     */
    SecondDegCoeffDListener ( SecondDegEqResolutionMainActivity activity )
    {
        this.activity = activity ;
    }

    @Override
    public void onClick ( View v )
    {
        //shows calculator dialog and sends result to text field
       this.activity.listener.showCalculator (this.activity.coefficientA);
    }
}
