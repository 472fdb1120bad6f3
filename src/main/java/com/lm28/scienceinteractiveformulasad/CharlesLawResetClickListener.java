/*
 * Calls reset on the CharlesLawPconstant fragment held since construction on each click; which
 * view was clicked does not matter.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CharlesLawResetClickListener implements View.OnClickListener {

    final CharlesLawPconstant fragment;

    CharlesLawResetClickListener(CharlesLawPconstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
