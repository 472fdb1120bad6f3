/*
 * Relays a click to solve on the held PressureInAnIdealGasFuncvolmassvelocity fragment, ignoring
 * which view was clicked and returning nothing to it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureInAnIdealGasClickHandler7 implements View.OnClickListener {

    final PressureInAnIdealGasFuncvolmassvelocity fragment;

    PressureInAnIdealGasClickHandler7(PressureInAnIdealGasFuncvolmassvelocity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
