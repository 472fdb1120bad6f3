/*
 * Handles a click by reading the fragment's valueReceiver and mu0Colone at click time, then
 * passing mu0Colone to that receiver's insertVariable method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionRelationClickListener3 implements View.OnClickListener {

    final MagneticInductionBAndMagneticIntensityHRelation fragment;

    MagneticInductionRelationClickListener3(MagneticInductionBAndMagneticIntensityHRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.mu0Colone);
    }
}
