/*
 * Click handler that runs solve() on the PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL
 * fragment it was built with, once for each tap on its attached view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhInStrongAcidComputeListener implements View.OnClickListener {

    final PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL fragment;

    PhInStrongAcidComputeListener(PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
