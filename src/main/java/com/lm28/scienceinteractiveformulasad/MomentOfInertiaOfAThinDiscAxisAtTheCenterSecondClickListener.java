/*
 * On click, passes the fragment's radiusCell to its listener's insertVariable; both fields are
 * read at click time, so the listener must be assigned before the first click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinDiscAxisAtTheCenterSecondClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinDiscAxisAtTheCenter fragment;

    MomentOfInertiaOfAThinDiscAxisAtTheCenterSecondClickListener(MomentOfInertiaOfAThinDiscAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusCell);
    }
}
