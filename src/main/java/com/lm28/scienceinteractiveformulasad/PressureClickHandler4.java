/*
 * Relays a click to reset on the held Pressure fragment; the clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureClickHandler4 implements View.OnClickListener {

    final Pressure fragment;

    PressureClickHandler4(Pressure fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
