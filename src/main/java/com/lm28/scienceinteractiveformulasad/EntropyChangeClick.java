/*
 * Passes the Entropy fragment's entropyColone to insertVariable on its callback. Both are read at
 * each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EntropyChangeClick implements View.OnClickListener {

    final Entropy fragment;

    EntropyChangeClick(Entropy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.entropyColone);
    }
}
