/*
 * Click handler that calls reset() on the PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL
 * fragment it was built with, once for each tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhInStrongBaseResetListener implements View.OnClickListener {

    final PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL fragment;

    PhInStrongBaseResetListener(PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
