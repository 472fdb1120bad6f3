package com.lm28.scienceinteractiveformulasad;

import android.view.View;

/**
 * Click handler that asks the owning acid normality calculator to solve.
 */
class AcidNormalityCallBListener implements View.OnClickListener {
    final AcidNormality owner;

    AcidNormalityCallBListener(AcidNormality solution) {
        this.owner = solution;
    }

    @Override
    public void onClick(View v) {
        owner.solve();
    }
}
