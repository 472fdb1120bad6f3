/*
 * Reset button of a UnitConversion screen: each click calls reset, which clears both value columns
 * of that fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class UnitConversionResetClickListener implements View.OnClickListener {

    final UnitConversion fragment;

    UnitConversionResetClickListener(UnitConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
