/*
 * Click handler for the speed cell: each click hands the fragment's speedVariable to
 * insertVariable on that fragment's callback field.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeToMaxHeightSpeedClickListener implements View.OnClickListener {

    final ProjectileTimeToReachMaximumHeight fragment;

    TimeToMaxHeightSpeedClickListener(ProjectileTimeToReachMaximumHeight fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.speedVariable);
    }
}
