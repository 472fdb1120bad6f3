/*
 * Click listener that, on each click, reads the ProjectileTimeToReachMaximumHeight fragment's
 * current gravityVariable field and passes it to fragment.callback.insertVariable, the callback
 * that fragment holds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeToMaxHeightGravityClickListener implements View.OnClickListener {

    final ProjectileTimeToReachMaximumHeight fragment;

    TimeToMaxHeightGravityClickListener(ProjectileTimeToReachMaximumHeight fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.gravityVariable);
    }
}
