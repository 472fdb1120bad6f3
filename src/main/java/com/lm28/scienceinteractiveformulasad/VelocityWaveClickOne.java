/*
 * Click handler for the VelocityOfAWaveOnAString screen: each click passes the fragment's
 * velocityCell holder to insertVariable on its listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VelocityWaveClickOne implements View.OnClickListener {

    final VelocityOfAWaveOnAString fragment;

    VelocityWaveClickOne(VelocityOfAWaveOnAString fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.velocityCell);
    }
}
