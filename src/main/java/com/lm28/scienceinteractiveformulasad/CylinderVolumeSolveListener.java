/*
 * Click handler that calls solveEmptyVariable on the CylinderVolume fragment it holds each time
 * its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderVolumeSolveListener implements View.OnClickListener {

    final CylinderVolume fragment;

    CylinderVolumeSolveListener(CylinderVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
