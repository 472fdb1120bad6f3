/*
 * Forwards each click of the view it is set on to solve on the AcidNormality screen given at
 * construction.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AcidNormalitySolveListener implements View.OnClickListener {
    final AcidNormality owner;

    AcidNormalitySolveListener(AcidNormality solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
