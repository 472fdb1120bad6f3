/*
 * Click handler that runs solve() on the PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL
 * fragment it was built with, once for each tap on its attached view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhInStrongBaseComputeListener implements View.OnClickListener {

    final PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL fragment;

    PhInStrongBaseComputeListener(PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
