package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//shows calculator dialog and sends result to text field
class SlopeKeyListenerN implements View.OnClickListener
{
    final SlopeBetween2Points points;

    SlopeKeyListenerN ( SlopeBetween2Points points )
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
