/*
 * Click handler that calls solve on the acid dissociation fragment held since construction each
 * time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidSolveClickListener implements View.OnClickListener {

    final AcidDissociationConstantAcidionizationConstant fragment;

    AcidSolveClickListener(AcidDissociationConstantAcidionizationConstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
