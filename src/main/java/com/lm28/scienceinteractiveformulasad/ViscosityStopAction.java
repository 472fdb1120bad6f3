/*
 * Button handler for the ViscosityDynamicViscosity screen: a click calls the fragment's
 * solveEmptyVariable; the clicked view is not read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ViscosityStopAction implements View.OnClickListener {

    final ViscosityDynamicViscosity fragment;

    ViscosityStopAction(ViscosityDynamicViscosity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveEmptyVariable();
    }
}
