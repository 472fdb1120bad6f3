/*
 * Click handler that runs solve on its microscope resolution object for every click, whichever
 * view raised it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MicroscopeResolutionCalculateListener implements View.OnClickListener{

    final MicroscopeResolution resolution;

    MicroscopeResolutionCalculateListener(MicroscopeResolution resolution) {
        this.resolution =  resolution;
    }

    @Override
    public void onClick(View v) {
        resolution.solve();
    }

}
