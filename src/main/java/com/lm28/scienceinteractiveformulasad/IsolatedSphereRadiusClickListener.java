/*
 * On a tap, passes radiusCell of the held IsolatedSphereCapacitance to its listener's
 * insertVariable, reading the field at tap time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IsolatedSphereRadiusClickListener implements View.OnClickListener {

    final IsolatedSphereCapacitance fragment;

    IsolatedSphereRadiusClickListener(IsolatedSphereCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusCell);
    }
}
