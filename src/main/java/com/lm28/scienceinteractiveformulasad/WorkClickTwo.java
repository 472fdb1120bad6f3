/*
 * Click handler for the WorkMechanical screen: each click passes the fragment's anglePhy holder to
 * insertVariable on its callback.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WorkClickTwo implements View.OnClickListener {

    final WorkMechanical fragment;

    WorkClickTwo(WorkMechanical fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.anglePhy);
    }
}
