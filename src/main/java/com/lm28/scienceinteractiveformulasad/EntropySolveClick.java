/*
 * Forwards a click on the attached view to the Entropy fragment's solve method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class EntropySolveClick implements View.OnClickListener {

    final Entropy fragment;

    EntropySolveClick(Entropy fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // No state is kept here, so every click calls solve again.
        fragment.solve();
    }
}
