/*
 * Hands the betaVar cell of its Compressibility fragment to insertVariable on the fragment's
 * listener on each click, read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CompressBetaClickListener implements View.OnClickListener {

    final Compressibility fragment;

    CompressBetaClickListener(Compressibility fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.betaVar);
    }
}
