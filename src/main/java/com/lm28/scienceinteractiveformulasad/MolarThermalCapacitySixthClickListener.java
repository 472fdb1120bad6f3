/*
 * Calls solve() on the MolarThermalCapacityFuncnqt fragment held since construction whenever its
 * view is clicked; the clicked view is never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarThermalCapacitySixthClickListener implements View.OnClickListener {

    final MolarThermalCapacityFuncnqt fragment;

    MolarThermalCapacitySixthClickListener(MolarThermalCapacityFuncnqt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
