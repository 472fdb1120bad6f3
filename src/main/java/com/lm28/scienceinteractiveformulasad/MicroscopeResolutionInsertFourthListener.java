package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Each click inserts the resolution's lambdaPhy field through the resolution's own listener.
 */
class MicroscopeResolutionInsertFourthListener implements View.OnClickListener{

    final MicroscopeResolution resolution;

    MicroscopeResolutionInsertFourthListener(MicroscopeResolution resolution) {
        this.resolution =  resolution;
    }

    @Override
    public void onClick(View v) {
        resolution.listener.insertVariable(resolution.lambdaPhy);
    }

}
