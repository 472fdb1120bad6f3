/*
 * Relays a click to clearVariables on the held Power fragment; the clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerClickHandler4 implements View.OnClickListener {

    final Power fragment;

    PowerClickHandler4(Power fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearVariables();
    }
}
