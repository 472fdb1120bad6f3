/*
 * On each click, passes the series-capacitance screen's capacitanceC1 to its
 * listener.insertVariable, reading both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SeriesCapacitanceC1Click implements View.OnClickListener {

    final ElectricCapacitancesSeries fragment;

    SeriesCapacitanceC1Click(ElectricCapacitancesSeries fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.capacitanceC1);
    }
}
