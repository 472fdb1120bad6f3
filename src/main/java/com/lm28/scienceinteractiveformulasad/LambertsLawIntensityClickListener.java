/*
 * Sends intensity from the held LambertsLawAbsorptionOfARadiationThroughAMedium to its listener's
 * insertVariable; both fields are read on each tap, not cached here.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LambertsLawIntensityClickListener implements View.OnClickListener {

    final LambertsLawAbsorptionOfARadiationThroughAMedium fragment;

    LambertsLawIntensityClickListener(LambertsLawAbsorptionOfARadiationThroughAMedium fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.intensity);
    }
}
