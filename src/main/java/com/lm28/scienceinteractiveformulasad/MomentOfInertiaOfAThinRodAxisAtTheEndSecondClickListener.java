/*
 * Hands the fragment's lengthVariable to its listener's insertVariable on each click, reading the
 * listener field at click time rather than at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinRodAxisAtTheEndSecondClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRodAxisAtTheEnd fragment;

    MomentOfInertiaOfAThinRodAxisAtTheEndSecondClickListener(MomentOfInertiaOfAThinRodAxisAtTheEnd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lengthVariable);
    }
}
