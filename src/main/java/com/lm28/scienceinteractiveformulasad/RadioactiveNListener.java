/*
 * On each click, passes the RadioactiveDecayFunct fragment's nCell to the fragment's listener
 * through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RadioactiveNListener implements View.OnClickListener {

    final RadioactiveDecayFunct fragment;

    RadioactiveNListener(RadioactiveDecayFunct fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.nCell);
    }
}
