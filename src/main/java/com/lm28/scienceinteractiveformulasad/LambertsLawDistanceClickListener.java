/*
 * Sends distance from the held LambertsLawAbsorptionOfARadiationThroughAMedium to its listener's
 * insertVariable; both fields are read on each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LambertsLawDistanceClickListener implements View.OnClickListener {

    final LambertsLawAbsorptionOfARadiationThroughAMedium fragment;

    LambertsLawDistanceClickListener(LambertsLawAbsorptionOfARadiationThroughAMedium fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.distance);
    }
}
