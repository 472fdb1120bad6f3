/*
 * Reset button handler for the ViscosityDynamicViscosity screen: a click calls the fragment's
 * resetVariables and ignores the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ViscosityResetAction implements View.OnClickListener {

    final ViscosityDynamicViscosity fragment;

    ViscosityResetAction(ViscosityDynamicViscosity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
