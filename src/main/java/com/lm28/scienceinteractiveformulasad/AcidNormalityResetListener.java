/*
 * Forwards each click of the view it is set on to reset on the AcidNormality screen given at
 * construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidNormalityResetListener implements View.OnClickListener {
    final AcidNormality owner;
    AcidNormalityResetListener(AcidNormality solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.reset();
    }
}
