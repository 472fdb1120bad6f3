/*
 * Passes the Entropy fragment's heatColone to insertVariable on its callback. Both are read at
 * each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EntropyHeatClick implements View.OnClickListener {

    final Entropy fragment;

    EntropyHeatClick(Entropy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.heatColone);
    }
}
