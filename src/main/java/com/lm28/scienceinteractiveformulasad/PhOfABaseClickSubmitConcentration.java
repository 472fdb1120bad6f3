/*
 * Click handler that passes the PhOfABase fragment's concentrationVariable to insertVariable on
 * the fragment's listener, reading both from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhOfABaseClickSubmitConcentration implements View.OnClickListener {

    final PhOfABase fragment;

    PhOfABaseClickSubmitConcentration(PhOfABase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.concentrationVariable);
    }
}
