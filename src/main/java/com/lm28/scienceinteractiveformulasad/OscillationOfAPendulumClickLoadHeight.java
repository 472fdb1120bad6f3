/*
 * On each click, hands the fragment's heightCell to insertVariable on the fragment's listener,
 * which is read from the fragment at click time, not captured here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OscillationOfAPendulumClickLoadHeight implements View.OnClickListener {

    final OscillationOfAPendulum fragment;

    OscillationOfAPendulumClickLoadHeight(OscillationOfAPendulum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.heightCell);
    }
}
