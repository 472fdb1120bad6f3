/*
 * Forwards each click on its view to solve on the BoylesLawTconstant fragment it was built with;
 * the clicked view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class BoyleSolveClickListener implements View.OnClickListener {

    final BoylesLawTconstant fragment;

    BoyleSolveClickListener(BoylesLawTconstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
