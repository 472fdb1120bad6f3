/*
 * Relays a click to solve on the held Power fragment; the clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerClickHandler5 implements View.OnClickListener {

    final Power fragment;

    PowerClickHandler5(Power fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
