/*
 * On each click, passes the series-capacitance screen's capacitanceC to its
 * listener.insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SeriesCapacitanceCClick implements View.OnClickListener {

    final ElectricCapacitancesSeries fragment;

    SeriesCapacitanceCClick(ElectricCapacitancesSeries fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.capacitanceC);
    }
}
