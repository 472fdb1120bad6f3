/*
 * Click handler holding an ElectricImpedanceWithPureInductance; each click hands its
 * angularFrequency to its callback's insertVariable, reading both at click time, so they can be
 * assigned later.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricImpedanceWithPureInductanceClickListener3 implements View.OnClickListener {

    final ElectricImpedanceWithPureInductance fragment;

    ElectricImpedanceWithPureInductanceClickListener3(ElectricImpedanceWithPureInductance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callback.insertVariable(fragment.angularFrequency);
    }
}
