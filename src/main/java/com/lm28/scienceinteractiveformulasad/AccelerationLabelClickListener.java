/*
 * Click handler that passes the motion fragment's accelerationVariable to insertVariable on the
 * fragment's activityCallback; both fields are read when the click happens, not at construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AccelerationLabelClickListener implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncdt fragment;

    AccelerationLabelClickListener(DistanceInUniformlyAcceleratedMotionFuncdt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activityCallback.insertVariable(fragment.accelerationVariable);
    }
}
