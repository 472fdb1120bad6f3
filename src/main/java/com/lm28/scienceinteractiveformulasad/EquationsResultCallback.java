/*
 * Wraps the equations screen as the method-less ResultCallback2 that each ResultDialog takes.
 */
package com.lm28.scienceinteractiveformulasad;

class EquationsResultCallback implements ResultCallback2
{
    final ResolSysEquations equations;

    EquationsResultCallback ( ResolSysEquations equations )
    {
        this.equations = equations;
    }

}
