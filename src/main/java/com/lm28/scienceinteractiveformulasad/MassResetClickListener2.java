/*
 * Handles a click by calling reset on the ConversionMass fragment it holds, ignoring the clicked
 * view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassResetClickListener2 implements View.OnClickListener {

    final ConversionMass fragment;

    MassResetClickListener2(ConversionMass fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
