/*
 * Calls solveVariable on the Compressibility fragment held since construction on each click; the
 * clicked view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CompressSolveClickListener implements View.OnClickListener {

    final Compressibility fragment;

    CompressSolveClickListener(Compressibility fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solveVariable();
    }
}
