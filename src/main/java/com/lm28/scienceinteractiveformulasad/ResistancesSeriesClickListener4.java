/*
 * Forwards each click to reset on the held ElectricResistancesSeries screen, and the view argument
 * is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResistancesSeriesClickListener4 implements View.OnClickListener {

    final ElectricResistancesSeries fragment;

    ResistancesSeriesClickListener4(ElectricResistancesSeries fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
