/*
 * Click handler that passes the CylinderVolume fragment's volume field to that fragment's callback
 * through insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CylinderVolumeVolumeClickListener implements View.OnClickListener {

    final CylinderVolume fragment;

    CylinderVolumeVolumeClickListener(CylinderVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.volume);
    }
}
