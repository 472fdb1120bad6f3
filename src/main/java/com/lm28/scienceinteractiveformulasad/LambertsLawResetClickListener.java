/*
 * Each tap calls resetValues on the LambertsLawAbsorptionOfARadiationThroughAMedium this handler
 * was built with; that target never changes afterwards.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LambertsLawResetClickListener implements View.OnClickListener {

    final LambertsLawAbsorptionOfARadiationThroughAMedium fragment;

    LambertsLawResetClickListener(LambertsLawAbsorptionOfARadiationThroughAMedium fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetValues();
    }
}
