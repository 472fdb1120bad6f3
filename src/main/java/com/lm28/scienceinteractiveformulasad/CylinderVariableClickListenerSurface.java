/*
 * Click handler that passes the CylinderLateralSurface fragment's surfaceCell to that fragment's
 * listener through insertVariable on every click of its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderVariableClickListenerSurface implements View.OnClickListener {

    final CylinderLateralSurface fragment;

    CylinderVariableClickListenerSurface(CylinderLateralSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.surfaceCell);
    }
}
