/*
 * Rebuilds the equations grid each time the checked radio button changes, passing the new id
 * straight to buildMatrix.
 */
package com.lm28.scienceinteractiveformulasad;

import android.widget.RadioGroup;

//radio group listener
class RadioChangeListener implements RadioGroup.OnCheckedChangeListener
{
    final ResolSysEquations equations;

    RadioChangeListener ( ResolSysEquations equations )
    {
        this.equations = equations;
    }

    @Override
    public void onCheckedChanged ( RadioGroup group, int checkedId )
    {
        equations.buildMatrix ( checkedId );
    }
}
