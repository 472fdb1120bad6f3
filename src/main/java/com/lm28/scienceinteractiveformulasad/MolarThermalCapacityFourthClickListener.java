/*
 * On click, sends the fragment's molesInput to its listener's insertVariable; the ordinal in the
 * class name does not match the MolarHeatCapacity listener of the same ordinal, which feeds
 * tempInput.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarThermalCapacityFourthClickListener implements View.OnClickListener {

    final MolarThermalCapacityFuncnqt fragment;

    MolarThermalCapacityFourthClickListener(MolarThermalCapacityFuncnqt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.molesInput);
    }
}
