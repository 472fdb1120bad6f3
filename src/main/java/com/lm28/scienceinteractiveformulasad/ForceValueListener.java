package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//shows calculator dialog and sends result to text field
class ForceValueListener implements View.OnClickListener
{
    final SolutionionicAttractionForce force;

    ForceValueListener ( SolutionionicAttractionForce force )
    {
        this.force = force ;
    }

    @Override
    public void onClick ( View v )
    {

        // The target is forceField of the linked SolutionionicAttractionForce; each input has its
        // own listener.
        this.force.listener.showCalculator ( this.force.forceField);

    }
}
