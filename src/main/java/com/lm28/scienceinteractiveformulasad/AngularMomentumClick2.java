/*
 * Click handler that calls solve on the angular momentum fragment each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularMomentumClick2 implements View.OnClickListener {

    final AngularMomentum fragment;

    AngularMomentumClick2(AngularMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
