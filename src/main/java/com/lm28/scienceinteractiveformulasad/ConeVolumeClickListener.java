/*
 * Click handler that passes the ConeVolume fragment's volumeVar to the fragment's listener via
 * insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConeVolumeClickListener implements View.OnClickListener {

    final ConeVolume fragment;

    ConeVolumeClickListener(ConeVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.volumeVar);
    }
}
