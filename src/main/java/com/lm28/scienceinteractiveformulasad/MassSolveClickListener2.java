/*
 * Calls convertMissing() on the ConversionMass fragment given at construction for each click; the
 * clicked view itself is never read.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSolveClickListener2 implements View.OnClickListener {

    final ConversionMass fragment;

    MassSolveClickListener2(ConversionMass fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.convertMissing();
    }
}
