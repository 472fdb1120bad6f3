/*
 * Click handler that passes the PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL fragment's
 * acidConcentrationField to insertVariable on the fragment's listener, reading both at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhInStrongAcidInput2Listener implements View.OnClickListener {

    final PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL fragment;

    PhInStrongAcidInput2Listener(PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.acidConcentrationField);
    }
}
