/*
 * Forwards each click to solve on the held ElectricResistancesSeries screen, and the view argument
 * is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistancesSeriesClickListener5 implements View.OnClickListener {

    final ElectricResistancesSeries fragment;

    ResistancesSeriesClickListener5(ElectricResistancesSeries fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
