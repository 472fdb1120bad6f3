/*
 * Click handler for the ViscosityDynamicViscosity screen: each click passes the fragment's
 * forceVariable holder to insertVariable on its listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ViscosityClickFive implements View.OnClickListener {

    final ViscosityDynamicViscosity fragment;

    ViscosityClickFive(ViscosityDynamicViscosity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.forceVariable);
    }
}
