/*
 * Each click passes distanceVariable of the DistanceInUniformlyAcceleratedMotionFuncdt fragment to
 * insertVariable on its activityCallback, both read only when the click arrives.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DistanceLabelClickListener implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncdt fragment;

    DistanceLabelClickListener(DistanceInUniformlyAcceleratedMotionFuncdt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activityCallback.insertVariable(fragment.distanceVariable);
    }
}
