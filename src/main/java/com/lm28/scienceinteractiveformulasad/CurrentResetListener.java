/*
 * Click handler that calls resetCells on the ElectricCurrent fragment it holds each time its view
 * is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CurrentResetListener implements View.OnClickListener {

    final ElectricCurrent fragment;

    CurrentResetListener(ElectricCurrent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetCells();
    }
}
