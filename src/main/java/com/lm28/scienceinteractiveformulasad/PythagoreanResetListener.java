/*
 * On each click, calls reset on the PythagoreanTheorem fragment it holds; the tapped view is not
 * used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PythagoreanResetListener implements View.OnClickListener {

    final PythagoreanTheorem fragment;

    PythagoreanResetListener(PythagoreanTheorem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
