/*
 * Click handler that passes each touch to the held SlopeBetween2Points screen's
 * solveMissingVariable, leaving all solving to that screen; it keeps no other state.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SlopeSolveClickListener implements View.OnClickListener
{
    final SlopeBetween2Points points;

    SlopeSolveClickListener ( SlopeBetween2Points points )
    {
        this.points = points ;
    }

    @Override
    public void onClick ( View v )
    {
        this.points.solveMissingVariable ( );

    }
}
