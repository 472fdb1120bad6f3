/*
 * Click handler for the ViscosityDynamicViscosity screen: each click passes the fragment's
 * areaVariable holder to insertVariable on its listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ViscosityClickFour implements View.OnClickListener {

    final ViscosityDynamicViscosity fragment;

    ViscosityClickFour(ViscosityDynamicViscosity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.areaVariable);
    }
}
