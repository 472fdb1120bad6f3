/*
 * Calls solve on the CharlesLawPconstant fragment held since construction on each click; which
 * view was clicked does not matter.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CharlesLawSolveClickListener implements View.OnClickListener {

    final CharlesLawPconstant fragment;

    CharlesLawSolveClickListener(CharlesLawPconstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
