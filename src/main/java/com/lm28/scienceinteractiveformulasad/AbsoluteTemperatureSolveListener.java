/*
 * Click handler that calls solve on the temperature fragment given at construction on every click;
 * the clicked view itself is never consulted.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AbsoluteTemperatureSolveListener implements View.OnClickListener {

    final AbsoluteTemperatureTu00b0kFunctu00b0c fragment;

    AbsoluteTemperatureSolveListener(AbsoluteTemperatureTu00b0kFunctu00b0c fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
