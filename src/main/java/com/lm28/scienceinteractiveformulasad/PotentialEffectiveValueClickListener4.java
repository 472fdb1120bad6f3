/*
 * Relays a click to solve on the held ElectricPotentialEffectiveValue fragment, ignoring which
 * view was clicked and returning nothing to it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PotentialEffectiveValueClickListener4 implements View.OnClickListener {

    final ElectricPotentialEffectiveValue fragment;

    PotentialEffectiveValueClickListener4(ElectricPotentialEffectiveValue fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
