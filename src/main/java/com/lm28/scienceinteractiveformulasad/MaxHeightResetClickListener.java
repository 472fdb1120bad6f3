/*
 * Calls reset() on the ProjectileMaximumHeight fragment given at construction each time its view
 * is clicked; the view argument is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaxHeightResetClickListener implements View.OnClickListener {

    final ProjectileMaximumHeight fragment;

    MaxHeightResetClickListener(ProjectileMaximumHeight fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
