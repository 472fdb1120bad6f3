/*
 * Forwards each click to solve on the held BaseNormality screen, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveClickListener3 implements View.OnClickListener {

    final BaseNormality fragment;

    SolveClickListener3(BaseNormality fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
