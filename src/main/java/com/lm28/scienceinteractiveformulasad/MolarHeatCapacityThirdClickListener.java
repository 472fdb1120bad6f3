/*
 * On click, gives the fragment's heatInput to its listener's insertVariable; the listener is
 * looked up at click time, so it must be set before any click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarHeatCapacityThirdClickListener implements View.OnClickListener {

    final MolarHeatCapacity fragment;

    MolarHeatCapacityThirdClickListener(MolarHeatCapacity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.heatInput);
    }
}
