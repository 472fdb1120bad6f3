/*
 * On click, passes the fragment's lengthVariable to its listener's insertVariable; both fields are
 * read at click time, so the listener must be assigned before the first click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinRodAxisAtTheCenterSecondClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRodAxisAtTheCenter fragment;

    MomentOfInertiaOfAThinRodAxisAtTheCenterSecondClickListener(MomentOfInertiaOfAThinRodAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.lengthVariable);
    }
}
