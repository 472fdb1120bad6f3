/*
 * Forwards each click to solve on the held DistanceInUniformlyAcceleratedMotionFuncdt screen, and
 * the clicked view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveClickListener5 implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncdt fragment;

    SolveClickListener5(DistanceInUniformlyAcceleratedMotionFuncdt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
