/*
 * Handles a click by reading the fragment's valueReceiver and permeabilityColone at click time,
 * then passing permeabilityColone to that receiver's insertVariable method as is.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionRelationClickListener4 implements View.OnClickListener {

    final MagneticInductionBAndMagneticIntensityHRelation fragment;

    MagneticInductionRelationClickListener4(MagneticInductionBAndMagneticIntensityHRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.permeabilityColone);
    }
}
