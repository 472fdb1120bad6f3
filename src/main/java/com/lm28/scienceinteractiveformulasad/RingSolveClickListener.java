/*
 * Forwards each click to solve on the held MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter screen,
 * and the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RingSolveClickListener implements View.OnClickListener {

    final MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment;

    RingSolveClickListener(MomentOfInertiaOfAThinRingOrTubeAxisAtTheCenter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
