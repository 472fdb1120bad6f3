/*
 * On each click, calls solve on the RadioactiveDecayFunct fragment it holds; the tapped view is
 * not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RadioactiveSolveListener implements View.OnClickListener {

    final RadioactiveDecayFunct fragment;

    RadioactiveSolveListener(RadioactiveDecayFunct fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
