/*
 * On each click, hands the PressureInAnIdealGasFuncvolmassvelocity fragment's massVar to
 * insertVariable on its buttonListener, reading both fields at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureInAnIdealGasClickHandler4 implements View.OnClickListener {

    final PressureInAnIdealGasFuncvolmassvelocity fragment;

    PressureInAnIdealGasClickHandler4(PressureInAnIdealGasFuncvolmassvelocity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.massVar);
    }
}
