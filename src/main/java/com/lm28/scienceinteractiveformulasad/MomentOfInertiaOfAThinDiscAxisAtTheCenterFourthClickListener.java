/*
 * Calls reset() on the MomentOfInertiaOfAThinDiscAxisAtTheCenter fragment kept from construction
 * whenever its view is clicked; the clicked view is never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinDiscAxisAtTheCenterFourthClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinDiscAxisAtTheCenter fragment;

    MomentOfInertiaOfAThinDiscAxisAtTheCenterFourthClickListener(MomentOfInertiaOfAThinDiscAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
