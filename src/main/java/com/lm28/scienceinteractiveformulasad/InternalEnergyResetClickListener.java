/*
 * Each tap runs reset on the held InternalEnergyOfAnIdealGas; the final reference ties the handler
 * to that single instance.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class InternalEnergyResetClickListener implements View.OnClickListener {

    final InternalEnergyOfAnIdealGas fragment;

    InternalEnergyResetClickListener(InternalEnergyOfAnIdealGas fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
