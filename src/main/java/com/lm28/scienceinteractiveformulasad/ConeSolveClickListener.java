/*
 * Click handler that calls solveVariable on the ConeVolume fragment it holds each time its view is
 * clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConeSolveClickListener implements View.OnClickListener {

    final ConeVolume fragment;

    ConeSolveClickListener(ConeVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveVariable();
    }
}
