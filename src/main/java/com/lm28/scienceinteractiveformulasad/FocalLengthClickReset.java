/*
 * Forwards a click to the FocalLength fragment's resetVariables method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickReset implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickReset(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Holds no state, so each click repeats the reset.
        fragment.resetVariables();
    }
}
