/*
 * Reset button handler for the WorkMechanical screen: a click calls the fragment's resetVariables,
 * ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WorkResetAction implements View.OnClickListener {

    final WorkMechanical fragment;

    WorkResetAction(WorkMechanical fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
