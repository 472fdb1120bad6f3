/*
 * Handles a click by reading the fragment's valueReceiver and intensityColone at click time, then
 * passing intensityColone to that receiver's insertVariable method as is.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MagneticInductionRelationClickListener2 implements View.OnClickListener {

    final MagneticInductionBAndMagneticIntensityHRelation fragment;

    MagneticInductionRelationClickListener2(MagneticInductionBAndMagneticIntensityHRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.intensityColone);
    }
}
