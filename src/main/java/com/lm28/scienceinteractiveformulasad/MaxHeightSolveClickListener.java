/*
 * Calls solve() on the ProjectileMaximumHeight fragment given at construction each time its view
 * is clicked; the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxHeightSolveClickListener implements View.OnClickListener {

    final ProjectileMaximumHeight fragment;

    MaxHeightSolveClickListener(ProjectileMaximumHeight fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
