/*
 * On each click, passes the RadioactiveDecayFunct fragment's n0Cell to the fragment's listener
 * through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RadioactiveN0Listener implements View.OnClickListener {

    final RadioactiveDecayFunct fragment;

    RadioactiveN0Listener(RadioactiveDecayFunct fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.n0Cell);
    }
}
