/*
 * Calls solve() on the MomentOfInertiaOfAThinRodAxisAtTheEnd fragment held since construction each
 * time its view is clicked; the view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinRodAxisAtTheEndFifthClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRodAxisAtTheEnd fragment;

    MomentOfInertiaOfAThinRodAxisAtTheEndFifthClickListener(MomentOfInertiaOfAThinRodAxisAtTheEnd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
