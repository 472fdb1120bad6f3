/*
 * Click handler that passes the charge fragment's areaCell to insertVariable on that fragment's
 * listener on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AreaCellClickListener implements View.OnClickListener {

    final ElectricChargeFuncsdv fragment;

    AreaCellClickListener(ElectricChargeFuncsdv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.areaCell);
    }
}
