/*
 * Click handler that runs solve() on the PhOfABase fragment it was built with, once for each tap
 * on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhOfABaseClickSolve implements View.OnClickListener {

    final PhOfABase fragment;

    PhOfABaseClickSolve(PhOfABase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
