/*
 * Click handler that calls reset() on the PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL
 * fragment it was built with, once for each tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhInStrongAcidResetListener implements View.OnClickListener {

    final PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL fragment;

    PhInStrongAcidResetListener(PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
