/*
 * A tap only calls the activity's solveEquation; the listener holds no state beyond the activity
 * reference.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SecondDegSolveListener implements View.OnClickListener
{
    final SecondDegEqResolutionMainActivity activity;

    SecondDegSolveListener(SecondDegEqResolutionMainActivity activity )
    {
        this.activity = activity ;
    }

    @Override
    public void onClick ( View v )
    {
         this.activity.solveEquation();
    }
}
