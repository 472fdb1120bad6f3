/*
 * On each click, calls reset on the RadioactiveDecayFunct fragment it holds; the tapped view is
 * not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RadioactiveResetListener implements View.OnClickListener {

    final RadioactiveDecayFunct fragment;

    RadioactiveResetListener(RadioactiveDecayFunct fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
