/*
 * Click handler for the DistanceInUniformlyAcceleratedMotionFuncdt screen: each click hands the
 * fragment's initialVelocityVariable holder to insertVariable on its activityCallback, not on a
 * field named listener, and ignores the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class VelocityLabelClickListener implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncdt fragment;

    VelocityLabelClickListener(DistanceInUniformlyAcceleratedMotionFuncdt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activityCallback.insertVariable(fragment.initialVelocityVariable);
    }
}
