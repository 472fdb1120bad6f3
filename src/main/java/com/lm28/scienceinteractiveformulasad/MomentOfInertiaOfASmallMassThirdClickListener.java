/*
 * On click, hands the fragment's massCell to its listener's insertVariable; both fields are read
 * at click time, so later reassignments are what get used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MomentOfInertiaOfASmallMassThirdClickListener implements View.OnClickListener {

    final MomentOfInertiaOfASmallMass fragment;

    MomentOfInertiaOfASmallMassThirdClickListener(MomentOfInertiaOfASmallMass fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.massCell);
    }
}
