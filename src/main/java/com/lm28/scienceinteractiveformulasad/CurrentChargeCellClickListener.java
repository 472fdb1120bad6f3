/*
 * Click handler that passes the ElectricCurrent fragment's chargeCell to that fragment's listener
 * through insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CurrentChargeCellClickListener implements View.OnClickListener {

    final ElectricCurrent fragment;

    CurrentChargeCellClickListener(ElectricCurrent fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.chargeCell);
    }
}
