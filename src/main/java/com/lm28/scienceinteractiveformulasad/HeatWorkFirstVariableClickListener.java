/*
 * Click handler that, on each click, passes the fragment's workInput to the fragment's listener
 * through insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class HeatWorkFirstVariableClickListener implements View.OnClickListener {

    final ConversionFromCalHeatToJWork fragment;

    HeatWorkFirstVariableClickListener(ConversionFromCalHeatToJWork fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.workInput);
    }
}
