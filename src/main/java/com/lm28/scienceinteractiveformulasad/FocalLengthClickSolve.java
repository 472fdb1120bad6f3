/*
 * Forwards a click to the FocalLength fragment's solve method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickSolve implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickSolve(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Holds no state, so each click runs solve again.
        fragment.solve();
    }
}
