/*
 * Forwards inputFirst of the held ConversionLength to its listener's insertVariable, looking both
 * fields up again on every tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LengthFirstVariableClickListener implements View.OnClickListener {

    final ConversionLength fragment;

    LengthFirstVariableClickListener(ConversionLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.inputFirst);
    }
}
