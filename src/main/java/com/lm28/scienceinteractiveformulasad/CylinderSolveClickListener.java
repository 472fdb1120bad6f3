/*
 * Click handler that calls solve on the CylinderLateralSurface fragment it holds each time its
 * view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderSolveClickListener implements View.OnClickListener {

    final CylinderLateralSurface fragment;

    CylinderSolveClickListener(CylinderLateralSurface fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
