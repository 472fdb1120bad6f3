/*
 * On each click, passes the PythagoreanTheorem fragment's sideBCell to the fragment's listener
 * through insertVariable, reading both at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PythagoreanSideBListener implements View.OnClickListener {

    final PythagoreanTheorem fragment;

    PythagoreanSideBListener(PythagoreanTheorem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.sideBCell);
    }
}
