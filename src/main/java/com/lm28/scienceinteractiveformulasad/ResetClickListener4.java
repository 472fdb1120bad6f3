/*
 * On each click, calls reset on the ConservationOfMomentum fragment it holds; the tapped view is
 * unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetClickListener4 implements View.OnClickListener {

    final ConservationOfMomentum fragment;

    ResetClickListener4(ConservationOfMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
