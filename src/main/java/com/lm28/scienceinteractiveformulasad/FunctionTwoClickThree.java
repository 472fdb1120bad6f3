/*
 * Click handler that, on each click, passes the fragment's secondVariable to the fragment's
 * listener through insertVariable, as written here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FunctionTwoClickThree implements View.OnClickListener {

    final WaveVelocityFunctu03bbt fragment;

    FunctionTwoClickThree(WaveVelocityFunctu03bbt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondVariable);
    }
}
