/*
 * On each click, passes the PythagoreanTheorem fragment's sideACell to the fragment's listener
 * through insertVariable, reading both at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PythagoreanSideAListener implements View.OnClickListener {

    final PythagoreanTheorem fragment;

    PythagoreanSideAListener(PythagoreanTheorem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.sideACell);
    }
}
