/*
 * Click handler that passes the resolution's nPhy field to insertVariable on that object's
 * listener, whichever view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResolutionNClickListener implements View.OnClickListener{

    final MicroscopeResolution resolution;

    ResolutionNClickListener(MicroscopeResolution resolution) {
        this.resolution = resolution;
    }

    @Override
    public void onClick(View v) {
        resolution.listener.insertVariable(resolution.nPhy);
    }

}
