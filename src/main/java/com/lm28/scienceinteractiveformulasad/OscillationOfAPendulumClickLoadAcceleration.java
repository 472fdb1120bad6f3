/*
 * On each click, hands the fragment's accelerationCell to insertVariable on the fragment's
 * listener, which is read from the fragment at click time, not captured here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OscillationOfAPendulumClickLoadAcceleration implements View.OnClickListener {

    final OscillationOfAPendulum fragment;

    OscillationOfAPendulumClickLoadAcceleration(OscillationOfAPendulum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.accelerationCell);
    }
}
