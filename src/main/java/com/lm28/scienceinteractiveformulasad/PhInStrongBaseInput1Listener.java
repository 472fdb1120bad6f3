/*
 * Click handler that passes the PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL fragment's
 * phField to insertVariable on the fragment's listener, reading both at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhInStrongBaseInput1Listener implements View.OnClickListener {

    final PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL fragment;

    PhInStrongBaseInput1Listener(PhInStrongBaseTotalDissolutionCbaseMustBeInMolePerL fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.phField);
    }
}
