/*
 * Each tap calls reset on the IsolatedSphereCapacitance given at construction; the final field
 * keeps that target fixed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IsolatedSphereResetClickListener implements View.OnClickListener {

    final IsolatedSphereCapacitance fragment;

    IsolatedSphereResetClickListener(IsolatedSphereCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
