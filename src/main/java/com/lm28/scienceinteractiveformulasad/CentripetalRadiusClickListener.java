/*
 * Passes the radiusCell of its CentripetalAccelerationFuncrvInUniformCircularMotion fragment to
 * insertVariable on the fragment's host for every click, reading the field when the click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CentripetalRadiusClickListener implements View.OnClickListener {

    final CentripetalAccelerationFuncrvInUniformCircularMotion fragment;

    CentripetalRadiusClickListener(CentripetalAccelerationFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.radiusCell);
    }
}
