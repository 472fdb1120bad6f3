/*
 * Every click calls resetCells on the fragment fixed at construction; the clicked view is not
 * examined, so any view wired to this behaves alike.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OscillationOfAPendulumClickReset implements View.OnClickListener {

    final OscillationOfAPendulum fragment;

    OscillationOfAPendulumClickReset(OscillationOfAPendulum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetCells();
    }
}
