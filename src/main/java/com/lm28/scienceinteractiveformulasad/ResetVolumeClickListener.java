/*
 * Forwards each click to clearVolumes on the held ConversionVolume screen, and the clicked view is
 * unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetVolumeClickListener implements View.OnClickListener {

    final ConversionVolume fragment;

    ResetVolumeClickListener(ConversionVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearVolumes();
    }
}
