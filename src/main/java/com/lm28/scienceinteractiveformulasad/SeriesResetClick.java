/*
 * Forwards each click to reset on the held ElectricCapacitancesSeries screen, and the view is
 * unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SeriesResetClick implements View.OnClickListener {

    final ElectricCapacitancesSeries fragment;

    SeriesResetClick(ElectricCapacitancesSeries fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
