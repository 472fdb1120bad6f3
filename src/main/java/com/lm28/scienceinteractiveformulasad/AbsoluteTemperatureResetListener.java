/*
 * Click handler that calls reset on the temperature fragment given at construction each time its
 * view is clicked, whatever view that is.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AbsoluteTemperatureResetListener implements View.OnClickListener {

    final AbsoluteTemperatureTu00b0kFunctu00b0c fragment;

    AbsoluteTemperatureResetListener(AbsoluteTemperatureTu00b0kFunctu00b0c fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
