/*
 * Calls solve() on the MomentOfInertiaOfAThinRodAxisAtTheCenter fragment kept from construction
 * whenever its view is clicked; the clicked view is never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinRodAxisAtTheCenterFifthClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRodAxisAtTheCenter fragment;

    MomentOfInertiaOfAThinRodAxisAtTheCenterFifthClickListener(MomentOfInertiaOfAThinRodAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
