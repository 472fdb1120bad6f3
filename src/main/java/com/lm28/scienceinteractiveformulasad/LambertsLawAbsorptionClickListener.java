/*
 * Sends absorption from the held LambertsLawAbsorptionOfARadiationThroughAMedium to its listener's
 * insertVariable; both fields are read on each tap, not cached here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LambertsLawAbsorptionClickListener implements View.OnClickListener {

    final LambertsLawAbsorptionOfARadiationThroughAMedium fragment;

    LambertsLawAbsorptionClickListener(LambertsLawAbsorptionOfARadiationThroughAMedium fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.absorption);
    }
}
