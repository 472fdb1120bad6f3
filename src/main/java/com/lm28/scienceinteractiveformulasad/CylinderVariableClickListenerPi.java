/*
 * Click handler that passes the CylinderLateralSurface fragment's piCell to that fragment's
 * listener through insertVariable on every click of its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderVariableClickListenerPi implements View.OnClickListener {

    final CylinderLateralSurface fragment;

    CylinderVariableClickListenerPi(CylinderLateralSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.piCell);
    }
}
