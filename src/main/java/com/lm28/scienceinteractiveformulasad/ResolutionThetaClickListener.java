/*
 * Click handler that passes the resolution's thetaPhy field to insertVariable on that object's
 * listener, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResolutionThetaClickListener implements View.OnClickListener{

    final MicroscopeResolution resolution;

    ResolutionThetaClickListener(MicroscopeResolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public void onClick(View v) {
        resolution.listener.insertVariable(resolution.thetaPhy);
    }

}
