/*
 * On each click, passes the ring-inertia screen's massVariable to that screen's
 * listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RingMassClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment;

    RingMassClickListener(MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read per click, so later replacements are seen.
        fragment.listener.insertVariable(fragment.massVariable);
    }
}
