/*
 * Relays a click to reset on the held PressureInAnIdealGasFuncvolmassvelocity fragment, ignoring
 * which view was clicked and returning nothing to it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureInAnIdealGasClickHandler6 implements View.OnClickListener {

    final PressureInAnIdealGasFuncvolmassvelocity fragment;

    PressureInAnIdealGasClickHandler6(PressureInAnIdealGasFuncvolmassvelocity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
