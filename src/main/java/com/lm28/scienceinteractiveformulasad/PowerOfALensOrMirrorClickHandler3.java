/*
 * Relays a click to clearVariables on the held PowerOfALensOrMirror fragment; the clicked view is
 * ignored, so buttons can share it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerOfALensOrMirrorClickHandler3 implements View.OnClickListener {

    final PowerOfALensOrMirror fragment;

    PowerOfALensOrMirrorClickHandler3(PowerOfALensOrMirror fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearVariables();
    }
}
