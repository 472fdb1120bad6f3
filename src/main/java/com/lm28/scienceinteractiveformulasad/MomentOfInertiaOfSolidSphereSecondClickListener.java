/*
 * On every click, gives the fragment's radiusVar to insertVariable on the fragment's listener,
 * which is fetched at click time, not stored here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfSolidSphereSecondClickListener implements View.OnClickListener {

    final MomentOfInertiaOfSolidSphere fragment;

    MomentOfInertiaOfSolidSphereSecondClickListener(MomentOfInertiaOfSolidSphere fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusVar);
    }
}
