/*
 * On each click, passes the ring-inertia screen's radiusVariable to that screen's
 * listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RingRadiusClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment;

    RingRadiusClickListener(MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read per click, so later replacements are seen.
        fragment.listener.insertVariable(fragment.radiusVariable);
    }
}
