/*
 * On each click, passes the radiusCell of the CentripetalForceFuncru03c9InUniformCircularMotion
 * fragment to that fragment's listener through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RadiusCellTapHandler implements View.OnClickListener {

    final CentripetalForceFuncru03c9InUniformCircularMotion fragment;

    RadiusCellTapHandler(CentripetalForceFuncru03c9InUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusCell);
    }
}
