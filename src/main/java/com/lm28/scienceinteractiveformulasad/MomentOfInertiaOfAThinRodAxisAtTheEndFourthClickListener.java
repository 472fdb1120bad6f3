/*
 * Calls reset() on the MomentOfInertiaOfAThinRodAxisAtTheEnd fragment held since construction each
 * time its view is clicked; the view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinRodAxisAtTheEndFourthClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRodAxisAtTheEnd fragment;

    MomentOfInertiaOfAThinRodAxisAtTheEndFourthClickListener(MomentOfInertiaOfAThinRodAxisAtTheEnd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
