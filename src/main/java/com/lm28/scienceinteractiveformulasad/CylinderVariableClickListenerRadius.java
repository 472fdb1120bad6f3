/*
 * Click handler that passes the CylinderLateralSurface fragment's radiusCell to that fragment's
 * listener through insertVariable on every click of its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderVariableClickListenerRadius implements View.OnClickListener {

    final CylinderLateralSurface fragment;

    CylinderVariableClickListenerRadius(CylinderLateralSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusCell);
    }
}
