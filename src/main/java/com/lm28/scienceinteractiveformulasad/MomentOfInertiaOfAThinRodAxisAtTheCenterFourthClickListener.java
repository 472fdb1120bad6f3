/*
 * Calls reset() on the MomentOfInertiaOfAThinRodAxisAtTheCenter fragment kept from construction
 * whenever its view is clicked; the clicked view is never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinRodAxisAtTheCenterFourthClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRodAxisAtTheCenter fragment;

    MomentOfInertiaOfAThinRodAxisAtTheCenterFourthClickListener(MomentOfInertiaOfAThinRodAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
