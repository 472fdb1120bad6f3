package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts the resolution's thetaPhy field through the resolution's own listener.
 */
class MicroscopeResolutionInsertSecondListener implements View.OnClickListener{

    final MicroscopeResolution resolution;

    MicroscopeResolutionInsertSecondListener(MicroscopeResolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public void onClick(View v) {
        resolution.listener.insertVariable(resolution.thetaPhy);
    }

}
