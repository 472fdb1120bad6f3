/*
 * On click, gives the fragment's tempInput to its listener's insertVariable; the listener is
 * looked up at click time, so it must be set before any click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarHeatCapacityFourthClickListener implements View.OnClickListener {

    final MolarHeatCapacity fragment;

    MolarHeatCapacityFourthClickListener(MolarHeatCapacity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.tempInput);
    }
}
