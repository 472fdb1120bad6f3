/*
 * On click, passes the wave-velocity fragment's thirdVariable column to its listener's
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunctionClickTwo implements View.OnClickListener {

    final WaveVelocityFunctu03bbf fragment;

    FunctionClickTwo(WaveVelocityFunctu03bbf fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The listener and column are read from the fragment at click time.
        fragment.listener.insertVariable(fragment.thirdVariable);
    }
}
