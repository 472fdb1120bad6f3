/*
 * Click handler that calls clearAll() on the ElectricCapacitanceFuncsd given at construction,
 * ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricResetListener implements View.OnClickListener {

    final ElectricCapacitanceFuncsd fragment;

    ElectricResetListener(ElectricCapacitanceFuncsd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearAll();
    }
}
