/*
 * On each click, calls reset on the DistanceInUniformlyAcceleratedMotionFuncdt fragment it holds;
 * the tapped view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetClickListener5 implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncdt fragment;

    ResetClickListener5(DistanceInUniformlyAcceleratedMotionFuncdt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
