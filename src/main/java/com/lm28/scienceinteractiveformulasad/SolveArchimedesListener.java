/*
 * Forwards each click to solve on the held ArchimedessPrinciple screen, and the view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveArchimedesListener implements View.OnClickListener {

    final ArchimedessPrinciple fragment;

    SolveArchimedesListener(ArchimedessPrinciple fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
