/*
 * On a tap, passes piCell of the held IsolatedSphereCapacitance to its listener's insertVariable,
 * reading the field at tap time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IsolatedSpherePiClickListener implements View.OnClickListener {

    final IsolatedSphereCapacitance fragment;

    IsolatedSpherePiClickListener(IsolatedSphereCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.piCell);
    }
}
