/*
 * Click handler for the VelocityOfAWaveOnAString screen: each click passes the fragment's
 * forceCell holder to insertVariable on its listener, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VelocityWaveClickThree implements View.OnClickListener {

    final VelocityOfAWaveOnAString fragment;

    VelocityWaveClickThree(VelocityOfAWaveOnAString fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.forceCell);
    }
}
