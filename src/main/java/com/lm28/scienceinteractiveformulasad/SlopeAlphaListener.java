package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//shows calculator dialog and sends result to text field
class SlopeAlphaListener implements View.OnClickListener
{
    final SlopeBetween2Points points;

    SlopeAlphaListener ( SlopeBetween2Points points )
    {
        this.points = points ;
    }

    @Override
    public void onClick ( View v )
    {

        // The target is alphaVariable of the linked SlopeBetween2Points; each input field has its
        // own listener.
        this.points.listener.showCalculator ( this.points.alphaVariable );

    }
}
