package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//shows calculator dialog and sends result to text field
class SlopeX2Listener implements View.OnClickListener
{
    final SlopeBetween2Points points;

    SlopeX2Listener ( SlopeBetween2Points points )
    {
        this.points = points ;
    }

    @Override
    public void onClick ( View v )
    {

        // The target is x2Variable; only the field differs from the other slope listeners.
        this.points.listener.showCalculator ( this.points.x2Variable );

    }
}
