/*
 * Click handler that calls resetVariables on the CylinderVolume fragment it holds each time its
 * view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderVolumeResetListener implements View.OnClickListener {

    final CylinderVolume fragment;

    CylinderVolumeResetListener(CylinderVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
