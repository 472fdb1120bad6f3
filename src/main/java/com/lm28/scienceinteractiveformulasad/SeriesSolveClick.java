/*
 * Forwards each click to solve on the held ElectricCapacitancesSeries screen, and the view is
 * unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SeriesSolveClick implements View.OnClickListener {

    final ElectricCapacitancesSeries fragment;

    SeriesSolveClick(ElectricCapacitancesSeries fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
