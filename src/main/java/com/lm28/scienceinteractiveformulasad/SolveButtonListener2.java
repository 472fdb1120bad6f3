/*
 * Forwards each click to solve on the held RectangleArea screen, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveButtonListener2 implements View.OnClickListener {

    final RectangleArea fragment;

    SolveButtonListener2(RectangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
