/*
 * On click, sends the fragment's tempInput to its listener's insertVariable; the ordinal in the
 * class name does not match the MolarHeatCapacity listener of the same ordinal, which feeds
 * molesInput.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarThermalCapacitySecondClickListener implements View.OnClickListener {

    final MolarThermalCapacityFuncnqt fragment;

    MolarThermalCapacitySecondClickListener(MolarThermalCapacityFuncnqt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.tempInput);
    }
}
