/*
 * Handles a click by reading the fragment's valueReceiver and fluxColone at click time, then
 * passing fluxColone to that receiver's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionRelationClickListener1 implements View.OnClickListener {

    final MagneticInductionBAndMagneticIntensityHRelation fragment;

    MagneticInductionRelationClickListener1(MagneticInductionBAndMagneticIntensityHRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.fluxColone);
    }
}
