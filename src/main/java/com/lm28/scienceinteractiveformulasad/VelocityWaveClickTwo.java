/*
 * Click handler for the VelocityOfAWaveOnAString screen: each click passes the fragment's
 * densityCell holder to insertVariable on its listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VelocityWaveClickTwo implements View.OnClickListener {

    final VelocityOfAWaveOnAString fragment;

    VelocityWaveClickTwo(VelocityOfAWaveOnAString fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.densityCell);
    }
}
