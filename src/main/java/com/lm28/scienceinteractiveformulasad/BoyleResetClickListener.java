/*
 * Click handler that calls reset on the Boyle fragment each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class BoyleResetClickListener implements View.OnClickListener {

    final BoylesLawTconstant fragment;

    BoyleResetClickListener(BoylesLawTconstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
