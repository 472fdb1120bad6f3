/*
 * Each tap calls solve on the IsolatedSphereCapacitance given at construction; the final field
 * keeps that target fixed.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IsolatedSphereSolveClickListener implements View.OnClickListener {

    final IsolatedSphereCapacitance fragment;

    IsolatedSphereSolveClickListener(IsolatedSphereCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
