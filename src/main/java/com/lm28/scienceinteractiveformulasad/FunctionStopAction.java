/*
 * Click handler that, on each click, calls the WaveVelocityFunctu03bbf fragment's
 * solveEmptyVariable to fill the empty variable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunctionStopAction implements View.OnClickListener {

    final WaveVelocityFunctu03bbf fragment;

    FunctionStopAction(WaveVelocityFunctu03bbf fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
