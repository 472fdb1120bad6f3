/*
 * Click handler that calls solve() on the ElectricImpedanceWithPureInductance given at
 * construction; the clicked view is ignored, so any view can use it.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricImpedanceWithPureInductanceClickListener6 implements View.OnClickListener {

    final ElectricImpedanceWithPureInductance fragment;

    ElectricImpedanceWithPureInductanceClickListener6(ElectricImpedanceWithPureInductance fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
