package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//shows calculator dialog and sends result to text field
class SlopeY1Listener implements View.OnClickListener
{
    final SlopeBetween2Points points;

    SlopeY1Listener ( SlopeBetween2Points points )
    {
        this.points = points ;
    }

    @Override
    public void onClick ( View v )
    {

        // The target is y1Variable; only the field differs from the other slope listeners.
        this.points.listener.showCalculator ( this.points.y1Variable );

    }
}
