/*
 * Relays a click to solve on the held Pressure fragment; the clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureClickHandler5 implements View.OnClickListener {

    final Pressure fragment;

    PressureClickHandler5(Pressure fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
