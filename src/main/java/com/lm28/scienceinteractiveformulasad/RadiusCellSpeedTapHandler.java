/*
 * On each click, passes the radiusCell of the CentripetalForceFuncrvInUniformCircularMotion
 * fragment to that fragment's listener through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RadiusCellSpeedTapHandler implements View.OnClickListener {

    final CentripetalForceFuncrvInUniformCircularMotion fragment;

    RadiusCellSpeedTapHandler(CentripetalForceFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusCell);
    }
}
