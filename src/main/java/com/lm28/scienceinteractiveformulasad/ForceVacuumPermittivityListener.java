/*
 * Opens the calculator on the ionic attraction force screen's vacuum permittivity field when
 * tapped, so the computed value lands in that field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//shows calculator dialog and sends result to text field
class ForceVacuumPermittivityListener implements View.OnClickListener
{
    final SolutionionicAttractionForce force;

    ForceVacuumPermittivityListener ( SolutionionicAttractionForce force )
    {
        this.force = force ;
    }

    @Override
    public void onClick ( View v )
    {
        this.force.listener.showCalculator (this.force.vacuumPermittivityField);
    }
}
