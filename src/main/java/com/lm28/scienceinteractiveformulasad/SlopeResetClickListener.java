/*
 * Click handler that passes each touch to the held SlopeBetween2Points screen's resetVariables; it
 * keeps no state besides that screen.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SlopeResetClickListener implements View.OnClickListener
{
    final SlopeBetween2Points points;

    SlopeResetClickListener ( SlopeBetween2Points points )
    {
        this.points = points ;
    }

    @Override
    public void onClick ( View v )
    {

        this.points.resetVariables ( );

    }
}
