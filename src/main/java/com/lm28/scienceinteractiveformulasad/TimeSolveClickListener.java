/*
 * Click listener that calls solve() on the TheoryOfRelativityTimeContraction fragment given at
 * construction, once for each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeSolveClickListener implements View.OnClickListener {

    final TheoryOfRelativityTimeContraction fragment;

    TimeSolveClickListener(TheoryOfRelativityTimeContraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
