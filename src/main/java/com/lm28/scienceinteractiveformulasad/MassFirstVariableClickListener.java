/*
 * Handles a click by reading the ConversionMass fragment's listener and inputFirst at click time
 * and passing inputFirst to insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassFirstVariableClickListener implements View.OnClickListener {

    final ConversionMass fragment;

    MassFirstVariableClickListener(ConversionMass fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.inputFirst);
    }
}
