/*
 * Click handler for the ViscosityDynamicViscosity screen: each click passes the fragment's
 * distanceDiffVariable holder to insertVariable on its listener, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ViscosityClickTwo implements View.OnClickListener {

    final ViscosityDynamicViscosity fragment;

    ViscosityClickTwo(ViscosityDynamicViscosity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.distanceDiffVariable);
    }
}
