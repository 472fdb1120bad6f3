/*
 * Calls reset on the CentripetalAccelerationFuncrvInUniformCircularMotion fragment held since
 * construction each time its view is clicked; which view was clicked does not matter.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CentripetalResetClickListener implements View.OnClickListener {

    final CentripetalAccelerationFuncrvInUniformCircularMotion fragment;

    CentripetalResetClickListener(CentripetalAccelerationFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
