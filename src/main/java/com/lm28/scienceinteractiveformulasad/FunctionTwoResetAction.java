/*
 * Click handler that, on each click, clears the WaveVelocityFunctu03bbt fragment through its
 * resetVariables method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunctionTwoResetAction implements View.OnClickListener {

    final WaveVelocityFunctu03bbt fragment;

    FunctionTwoResetAction(WaveVelocityFunctu03bbt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
