/*
 * On each click, passes the PowerOfALensOrMirror fragment's powerVariable to insertVariable on its
 * listener, both fields read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerOfALensOrMirrorClickHandler1 implements View.OnClickListener {

    final PowerOfALensOrMirror fragment;

    PowerOfALensOrMirrorClickHandler1(PowerOfALensOrMirror fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.powerVariable);
    }
}
