/*
 * Click handler that hands the ReactionQuotient fragment's concentrationD field to that fragment's
 * callbacks through insertVariable on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConcentrationDClickListener implements View.OnClickListener {

    final ReactionQuotient fragment;

    ConcentrationDClickListener(ReactionQuotient fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.concentrationD);
    }
}
