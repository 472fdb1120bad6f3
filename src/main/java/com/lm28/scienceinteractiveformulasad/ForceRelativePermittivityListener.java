/*
 * Opens the calculator on the ionic attraction force screen's relative permittivity field when
 * tapped, so the computed value lands in that field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//shows calculator dialog and sends result to text field
class ForceRelativePermittivityListener implements View.OnClickListener
{
    final SolutionionicAttractionForce force;

    ForceRelativePermittivityListener ( SolutionionicAttractionForce force )
    {
        this.force = force ;
    }

    @Override
    public void onClick ( View v )
    {
       this.force.listener.showCalculator ( this.force.relativePermittivityField);
    }
}
