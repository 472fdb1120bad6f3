/*
 * Button handler for the WorkMechanical screen: a click runs the fragment's solve, ignoring the
 * view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WorkStopAction implements View.OnClickListener {

    final WorkMechanical fragment;

    WorkStopAction(WorkMechanical fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
