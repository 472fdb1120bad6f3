/*
 * Click handler that, on each click, calls the WaveVelocityFunctu03bbt fragment's
 * solveEmptyVariable to fill the empty variable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunctionTwoStopAction implements View.OnClickListener {

    final WaveVelocityFunctu03bbt fragment;

    FunctionTwoStopAction(WaveVelocityFunctu03bbt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
