/*
 * Hands the concentrationC cell of its ReactionQuotient fragment to insertVariable on the
 * fragment's callbacks on each click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConcentrationCClickListener implements View.OnClickListener {

    final ReactionQuotient fragment;

    ConcentrationCClickListener(ReactionQuotient fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.concentrationC);
    }
}
