/*
 * Calls reset on the stored Entropy fragment whenever clicked, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EntropyResetClick implements View.OnClickListener {

    final Entropy fragment;

    EntropyResetClick(Entropy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
