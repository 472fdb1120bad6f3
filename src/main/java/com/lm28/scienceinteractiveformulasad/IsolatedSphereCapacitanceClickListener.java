/*
 * On a tap, passes capacitanceCell of the held IsolatedSphereCapacitance to its listener's
 * insertVariable, reading the field at tap time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class IsolatedSphereCapacitanceClickListener implements View.OnClickListener {

    final IsolatedSphereCapacitance fragment;

    IsolatedSphereCapacitanceClickListener(IsolatedSphereCapacitance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.capacitanceCell);
    }
}
