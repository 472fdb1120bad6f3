/*
 * Click handler that calls resetValues on the buoyancy fragment held since construction on each
 * click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ArchimedesResetAction implements View.OnClickListener {

    final ArchimedessPrinciple fragment;

    ArchimedesResetAction(ArchimedessPrinciple fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetValues();
    }
}
