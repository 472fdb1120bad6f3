/*
 * On each click, calls refreshVariables on the ReactionQuotient fragment it holds; the tapped view
 * is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetButtonListener implements View.OnClickListener {

    final ReactionQuotient fragment;

    ResetButtonListener(ReactionQuotient fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.refreshVariables();
    }
}
