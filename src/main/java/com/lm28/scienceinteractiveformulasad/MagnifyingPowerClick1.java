/*
 * Handles a click by reading the fragment's callback and magnificationVariable at click time and
 * passing it to the callback's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagnifyingPowerClick1 implements View.OnClickListener {

    final MagnifyingPowerOfAMagnifyingGlassApproximation fragment;

    MagnifyingPowerClick1(MagnifyingPowerOfAMagnifyingGlassApproximation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.magnificationVariable);
    }
}
