/*
 * Hands the Entropy fragment's temperature column to its callback's insertVariable on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EntropyTemperatureClick implements View.OnClickListener {

    final Entropy fragment;

    EntropyTemperatureClick(Entropy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read at click time, so a later replaced column is the one used.
        fragment.callback.insertVariable(fragment.temperatureColone);
    }
}
