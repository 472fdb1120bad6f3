/*
 * On click, hands the fragment's inertiaCell to its listener's insertVariable; both fields are
 * read at click time, so later reassignments are what get used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfASmallMassFirstClickListener implements View.OnClickListener {

    final MomentOfInertiaOfASmallMass fragment;

    MomentOfInertiaOfASmallMassFirstClickListener(MomentOfInertiaOfASmallMass fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.inertiaCell);
    }
}
