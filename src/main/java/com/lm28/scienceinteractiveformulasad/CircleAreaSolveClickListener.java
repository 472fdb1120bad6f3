/*
 * Calls solve on the CircleArea fragment held since construction on each click; the clicked view
 * is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleAreaSolveClickListener implements View.OnClickListener {

    final CircleArea fragment;

    CircleAreaSolveClickListener(CircleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
