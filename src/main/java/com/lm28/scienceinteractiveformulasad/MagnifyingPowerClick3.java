/*
 * Handles a click by calling reset on the MagnifyingPowerOfAMagnifyingGlassApproximation fragment
 * it was built with, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagnifyingPowerClick3 implements View.OnClickListener {

    final MagnifyingPowerOfAMagnifyingGlassApproximation fragment;

    MagnifyingPowerClick3(MagnifyingPowerOfAMagnifyingGlassApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
