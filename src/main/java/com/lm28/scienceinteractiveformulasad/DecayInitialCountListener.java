/*
 * Click handler that passes the RadioactiveDecayFuncu03b3 fragment's initialCountPhy field to that
 * fragment's valueReceiver through insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DecayInitialCountListener implements View.OnClickListener {

    final RadioactiveDecayFuncu03b3 fragment;

    DecayInitialCountListener(RadioactiveDecayFuncu03b3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.initialCountPhy);
    }
}
