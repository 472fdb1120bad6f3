/*
 * On click, passes the fragment's inertiaCell to its listener's insertVariable; both are read at
 * click time, so the listener must be assigned before the first click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinDiscAxisAtTheCenterFirstClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinDiscAxisAtTheCenter fragment;

    MomentOfInertiaOfAThinDiscAxisAtTheCenterFirstClickListener(MomentOfInertiaOfAThinDiscAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.inertiaCell);
    }
}
