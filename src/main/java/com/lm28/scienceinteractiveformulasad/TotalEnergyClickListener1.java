/*
 * On each click, passes the TotalEnergy fragment's totalEnergyCell to insertVariable on that
 * fragment's buttonListener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TotalEnergyClickListener1 implements View.OnClickListener {

    final TotalEnergy fragment;

    TotalEnergyClickListener1(TotalEnergy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.totalEnergyCell);
    }
}
