/*
 * Handles a click by reading the fragment's host and variableRadius when clicked and passing
 * variableRadius to the host's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionLoopWireClick2 implements View.OnClickListener {

    final MagneticInductionInductedByALoopOfWire fragment;

    MagneticInductionLoopWireClick2(MagneticInductionInductedByALoopOfWire fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.variableRadius);
    }
}
