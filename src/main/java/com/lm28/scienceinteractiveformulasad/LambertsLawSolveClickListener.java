/*
 * Each tap calls solve on the LambertsLawAbsorptionOfARadiationThroughAMedium this handler was
 * built with; that target never changes afterwards.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LambertsLawSolveClickListener implements View.OnClickListener {

    final LambertsLawAbsorptionOfARadiationThroughAMedium fragment;

    LambertsLawSolveClickListener(LambertsLawAbsorptionOfARadiationThroughAMedium fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
