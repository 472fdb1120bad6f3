/*
 * On each click, passes the series-resistance screen's resistance1 field to that screen's
 * listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistancesSeriesClickListener3 implements View.OnClickListener {

    final ElectricResistancesSeries fragment;

    ResistancesSeriesClickListener3(ElectricResistancesSeries fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read per click, not at construction.
        fragment.listener.insertVariable(fragment.resistance1);
    }
}
