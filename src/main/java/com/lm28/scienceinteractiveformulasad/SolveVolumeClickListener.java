/*
 * Forwards each click to solveEmptyVolume on the held ConversionVolume screen, and the view is
 * unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveVolumeClickListener implements View.OnClickListener {

    final ConversionVolume fragment;

    SolveVolumeClickListener(ConversionVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVolume();
    }
}
