/*
 * Click handler that passes the ElectricCurrent fragment's timeCell to that fragment's listener
 * through insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CurrentTimeCellClickListener implements View.OnClickListener {

    final ElectricCurrent fragment;

    CurrentTimeCellClickListener(ElectricCurrent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.timeCell);
    }
}
