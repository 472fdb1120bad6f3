/*
 * On click, sends the fragment's heatInput to its listener's insertVariable; both fields are read
 * per click, so the listener must be set before any click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarThermalCapacityThirdClickListener implements View.OnClickListener {

    final MolarThermalCapacityFuncnqt fragment;

    MolarThermalCapacityThirdClickListener(MolarThermalCapacityFuncnqt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.heatInput);
    }
}
