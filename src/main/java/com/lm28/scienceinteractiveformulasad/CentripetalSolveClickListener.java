/*
 * Calls solve on the CentripetalAccelerationFuncrvInUniformCircularMotion fragment held since
 * construction each time its view is clicked; which view was clicked does not matter.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CentripetalSolveClickListener implements View.OnClickListener {

    final CentripetalAccelerationFuncrvInUniformCircularMotion fragment;

    CentripetalSolveClickListener(CentripetalAccelerationFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
