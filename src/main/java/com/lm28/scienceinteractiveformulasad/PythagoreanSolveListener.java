/*
 * On each click, calls solve on the PythagoreanTheorem fragment it holds; the tapped view is not
 * used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PythagoreanSolveListener implements View.OnClickListener {

    final PythagoreanTheorem fragment;

    PythagoreanSolveListener(PythagoreanTheorem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
