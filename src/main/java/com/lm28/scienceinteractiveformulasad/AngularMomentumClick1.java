/*
 * Click handler that calls reset on the angular momentum fragment each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularMomentumClick1 implements View.OnClickListener {

    final AngularMomentum fragment;

    AngularMomentumClick1(AngularMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
