/*
 * On click, passes the fragment's inertiaVariable to its listener's insertVariable; both are read
 * at click time, so the listener must be assigned before the first click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfAThinRodAxisAtTheEndFirstClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRodAxisAtTheEnd fragment;

    MomentOfInertiaOfAThinRodAxisAtTheEndFirstClickListener(MomentOfInertiaOfAThinRodAxisAtTheEnd fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.inertiaVariable);
    }
}
