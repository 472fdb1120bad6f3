/*
 * Click handler for the WorkMechanical screen: each click passes the fragment's forcePhy holder to
 * insertVariable on its callback.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class WorkClickFour implements View.OnClickListener {

    final WorkMechanical fragment;

    WorkClickFour(WorkMechanical fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.forcePhy);
    }
}
