/*
 * Click handler that calls reset on the CylinderLateralSurface fragment it holds each time its
 * view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderResetClickListener implements View.OnClickListener {

    final CylinderLateralSurface fragment;

    CylinderResetClickListener(CylinderLateralSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
