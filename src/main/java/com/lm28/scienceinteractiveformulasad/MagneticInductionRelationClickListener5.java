/*
 * Handles a click by calling reset on the MagneticInductionBAndMagneticIntensityHRelation fragment
 * given to the constructor; the clicked view is not used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionRelationClickListener5 implements View.OnClickListener {

    final MagneticInductionBAndMagneticIntensityHRelation fragment;

    MagneticInductionRelationClickListener5(MagneticInductionBAndMagneticIntensityHRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
