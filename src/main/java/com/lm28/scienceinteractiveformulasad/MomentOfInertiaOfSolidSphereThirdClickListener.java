/*
 * Passes the fragment's massVar to insertVariable on the fragment's listener for each click; the
 * listener is read from the fragment at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfSolidSphereThirdClickListener implements View.OnClickListener {

    final MomentOfInertiaOfSolidSphere fragment;

    MomentOfInertiaOfSolidSphereThirdClickListener(MomentOfInertiaOfSolidSphere fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.massVar);
    }
}
