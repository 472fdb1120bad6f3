/*
 * Forwards each click to solve on the held ReactionQuotient screen, ignoring the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SolveButtonListener implements View.OnClickListener {

    final ReactionQuotient fragment;

    SolveButtonListener(ReactionQuotient fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
