/*
 * On every click, gives the fragment's radiusVar to insertVariable on the fragment's listener,
 * which is fetched at click time, not stored here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfEmptySphereSecondClickListener implements View.OnClickListener {

    final MomentOfInertiaOfEmptySphere fragment;

    MomentOfInertiaOfEmptySphereSecondClickListener(MomentOfInertiaOfEmptySphere fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusVar);
    }
}
