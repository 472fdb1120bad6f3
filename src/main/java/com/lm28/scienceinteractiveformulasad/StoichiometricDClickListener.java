/*
 * Click listener that, on each click, reads the ReactionQuotient fragment's current
 * stoichiometricD field and passes it to fragment.callbacks.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StoichiometricDClickListener implements View.OnClickListener {

    final ReactionQuotient fragment;

    StoichiometricDClickListener(ReactionQuotient fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.stoichiometricD);
    }
}
