/*
 * Click handler that calls solve on the ElectricCurrent fragment it holds each time its view is
 * clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CurrentSolveListener implements View.OnClickListener {

    final ElectricCurrent fragment;

    CurrentSolveListener(ElectricCurrent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
