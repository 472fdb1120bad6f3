/*
 * Each instance is bound to one coefficient cell by row and column, and a tap opens the calculator
 * on that cell of the equations' coefficient grid.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

//Cell Listener Class: invokes calculator dialog
class CellClickListener implements View.OnClickListener
{
    final int row, column;
    final ResolSysEquations equations;

    CellClickListener ( ResolSysEquations equations, int row, int column )
    {
        this.equations = equations;
        this.row = row;
        this.column = column;
    }

    public void onClick ( View v )
    {
        this.equations.listener.showCalculator ( this.equations.coeffs[ row ][ column ] );

    }
}
