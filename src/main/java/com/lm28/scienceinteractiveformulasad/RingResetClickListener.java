/*
 * Forwards each click to reset on the held MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter screen,
 * and the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RingResetClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment;

    RingResetClickListener(MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
