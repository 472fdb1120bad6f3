/*
 * Click listener that, on each click, reads the ReactionQuotient fragment's current
 * stoichiometricA field and passes it to fragment.callbacks.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StoichiometricAClickListener implements View.OnClickListener {

    final ReactionQuotient fragment;

    StoichiometricAClickListener(ReactionQuotient fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.stoichiometricA);
    }
}
