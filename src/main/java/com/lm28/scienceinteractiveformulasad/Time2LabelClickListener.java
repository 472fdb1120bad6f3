/*
 * Click listener that, on each click, reads the DistanceInUniformlyAcceleratedMotionFuncdt
 * fragment's current timeVariable2 and passes it to fragment.activityCallback.insertVariable, the
 * callback that fragment holds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class Time2LabelClickListener implements View.OnClickListener {

    final DistanceInUniformlyAcceleratedMotionFuncdt fragment;

    Time2LabelClickListener(DistanceInUniformlyAcceleratedMotionFuncdt fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.activityCallback.insertVariable(fragment.timeVariable2);
    }
}
