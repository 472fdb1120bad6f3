/*
 * Click handler that passes the RadioactiveDecayFuncu03b3 fragment's timePhy field to that
 * fragment's valueReceiver through insertVariable on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DecayTimeListener implements View.OnClickListener {

    final RadioactiveDecayFuncu03b3 fragment;

    DecayTimeListener(RadioactiveDecayFuncu03b3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.timePhy);
    }
}
