/*
 * On each click, passes the RadioactiveDecayFunct fragment's timeCell to the fragment's listener
 * through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RadioactiveTimeListener implements View.OnClickListener {

    final RadioactiveDecayFunct fragment;

    RadioactiveTimeListener(RadioactiveDecayFunct fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.timeCell);
    }
}
