/*
 * Relays a click to solve on the held PowerOfALensOrMirror fragment; the clicked view is ignored,
 * so buttons can share it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerOfALensOrMirrorClickHandler4 implements View.OnClickListener {

    final PowerOfALensOrMirror fragment;

    PowerOfALensOrMirrorClickHandler4(PowerOfALensOrMirror fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
