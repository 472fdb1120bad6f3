/*
 * On click, sends the fragment's capacityInput to its listener's insertVariable; both fields are
 * read per click, so the listener must be set before any click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MolarThermalCapacityFirstClickListener implements View.OnClickListener {

    final MolarThermalCapacityFuncnqt fragment;

    MolarThermalCapacityFirstClickListener(MolarThermalCapacityFuncnqt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.capacityInput);
    }
}
