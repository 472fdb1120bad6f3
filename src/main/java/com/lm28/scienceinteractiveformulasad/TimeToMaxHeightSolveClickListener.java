/*
 * Click handler for a Solve button: each click calls solve on the
 * ProjectileTimeToReachMaximumHeight fragment it was built with.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TimeToMaxHeightSolveClickListener implements View.OnClickListener {

    final ProjectileTimeToReachMaximumHeight fragment;

    TimeToMaxHeightSolveClickListener(ProjectileTimeToReachMaximumHeight fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
