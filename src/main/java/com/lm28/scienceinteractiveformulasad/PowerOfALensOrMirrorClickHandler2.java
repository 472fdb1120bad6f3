/*
 * On each click, passes the PowerOfALensOrMirror fragment's focalVariable to insertVariable on its
 * listener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerOfALensOrMirrorClickHandler2 implements View.OnClickListener {

    final PowerOfALensOrMirror fragment;

    PowerOfALensOrMirrorClickHandler2(PowerOfALensOrMirror fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.focalVariable);
    }
}
