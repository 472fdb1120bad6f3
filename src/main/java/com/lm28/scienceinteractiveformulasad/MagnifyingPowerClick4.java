/*
 * Handles a click by calling solve on the MagnifyingPowerOfAMagnifyingGlassApproximation fragment
 * it was built with, ignoring the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagnifyingPowerClick4 implements View.OnClickListener {

    final MagnifyingPowerOfAMagnifyingGlassApproximation fragment;

    MagnifyingPowerClick4(MagnifyingPowerOfAMagnifyingGlassApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
