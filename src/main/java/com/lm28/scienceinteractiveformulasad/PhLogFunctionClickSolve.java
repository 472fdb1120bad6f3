/*
 * Click handler that runs solve() on the PhLogFunction fragment it was built with, once for each
 * tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhLogFunctionClickSolve implements View.OnClickListener {

    final PhLogFunction fragment;

    PhLogFunctionClickSolve(PhLogFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
