/*
 * Click handler that, on each click, passes the fragment's heatInput to the fragment's listener
 * through insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HeatWorkSecondVariableClickListener implements View.OnClickListener {

    final ConversionFromCalHeatToJWork fragment;

    HeatWorkSecondVariableClickListener(ConversionFromCalHeatToJWork fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.heatInput);
    }
}
