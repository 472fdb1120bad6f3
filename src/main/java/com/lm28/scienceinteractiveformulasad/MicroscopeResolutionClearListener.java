/*
 * Click handler that runs reset on its microscope resolution object for every click, whichever
 * view raised it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MicroscopeResolutionClearListener implements View.OnClickListener {

    final MicroscopeResolution resolution;

    MicroscopeResolutionClearListener(MicroscopeResolution resolution) {
        this.resolution =  resolution;
    }

    @Override
    public void onClick(View v) {
        resolution.reset();
    }

}
