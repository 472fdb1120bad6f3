/*
 * On each click, hands the fragment's lengthCell to insertVariable on the fragment's listener,
 * which is read from the fragment at click time, not captured here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OscillationOfAPendulumClickLoadLength implements View.OnClickListener {

    final OscillationOfAPendulum fragment;

    OscillationOfAPendulumClickLoadLength(OscillationOfAPendulum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lengthCell);
    }
}
