/*
 * On each click, passes the series-resistance screen's resistance2 field to that screen's
 * listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistancesSeriesClickListener2 implements View.OnClickListener {

    final ElectricResistancesSeries fragment;

    ResistancesSeriesClickListener2(ElectricResistancesSeries fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read per click, not at construction.
        fragment.listener.insertVariable(fragment.resistance2);
    }
}
