/*
 * Click handler that calls reset on the acid dissociation fragment held since construction each
 * time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidResetClickListener implements View.OnClickListener {

    final AcidDissociationConstantAcidionizationConstant fragment;

    AcidResetClickListener(AcidDissociationConstantAcidionizationConstant fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
