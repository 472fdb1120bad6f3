/*
 * Handles a click by reading the ConversionMass fragment's listener and inputSecond at click time
 * and passing inputSecond to its insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSecondVariableClickListener implements View.OnClickListener {

    final ConversionMass fragment;

    MassSecondVariableClickListener(ConversionMass fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.inputSecond);
    }
}
