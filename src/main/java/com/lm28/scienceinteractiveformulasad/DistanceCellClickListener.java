/*
 * On a click, hands distanceCell of the ElectricChargeFuncsdv fragment to insertVariable on that
 * fragment's listener, both looked up at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceCellClickListener implements View.OnClickListener {

    final ElectricChargeFuncsdv fragment;

    DistanceCellClickListener(ElectricChargeFuncsdv fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.distanceCell);
    }
}
