/*
 * Hands the dVolumeVar cell of its Compressibility fragment to insertVariable on the fragment's
 * listener on each click, read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CompressDVolumeClickListener implements View.OnClickListener {

    final Compressibility fragment;

    CompressDVolumeClickListener(Compressibility fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.dVolumeVar);
    }
}
