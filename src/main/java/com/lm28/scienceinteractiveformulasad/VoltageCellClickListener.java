/*
 * Click handler for the ElectricChargeFuncsdv screen: each click passes the fragment's voltageCell
 * holder to insertVariable on its listener, whatever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VoltageCellClickListener implements View.OnClickListener {

    final ElectricChargeFuncsdv fragment;

    VoltageCellClickListener(ElectricChargeFuncsdv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.voltageCell);
    }
}
