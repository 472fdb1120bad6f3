/*
 * Click handler that, on each click, clears the WaveVelocityFunctu03bbf fragment through its
 * resetVariables method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunctionResetAction implements View.OnClickListener {

    final WaveVelocityFunctu03bbf fragment;

    FunctionResetAction(WaveVelocityFunctu03bbf fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
