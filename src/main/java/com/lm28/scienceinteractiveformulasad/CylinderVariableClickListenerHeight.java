/*
 * Click handler that passes the CylinderLateralSurface fragment's heightCell to that fragment's
 * listener through insertVariable on every click of its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderVariableClickListenerHeight implements View.OnClickListener {

    final CylinderLateralSurface fragment;

    CylinderVariableClickListenerHeight(CylinderLateralSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.heightCell);
    }
}
