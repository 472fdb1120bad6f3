/*
 * Click handler for a Reset button: each click calls reset on the
 * ProjectileTimeToReachMaximumHeight fragment it was built with.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeToMaxHeightResetClickListener implements View.OnClickListener {

    final ProjectileTimeToReachMaximumHeight fragment;

    TimeToMaxHeightResetClickListener(ProjectileTimeToReachMaximumHeight fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
