/*
 * Click listener that, on each click, reads the DistanceInUniformlyAcceleratedMotionFuncdt
 * fragment's current timeVariable and passes it to fragment.activityCallback.insertVariable, the
 * callback that fragment holds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeLabelClickListener implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncdt fragment;

    TimeLabelClickListener(DistanceInUniformlyAcceleratedMotionFuncdt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activityCallback.insertVariable(fragment.timeVariable);
    }
}
