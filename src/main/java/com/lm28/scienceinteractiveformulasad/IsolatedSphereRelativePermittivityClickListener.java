/*
 * On a tap, passes relativePermittivityCell of the held IsolatedSphereCapacitance to its
 * listener's insertVariable, reading both fields at tap time, not construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IsolatedSphereRelativePermittivityClickListener implements View.OnClickListener {

    final IsolatedSphereCapacitance fragment;

    IsolatedSphereRelativePermittivityClickListener(IsolatedSphereCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.relativePermittivityCell);
    }
}
