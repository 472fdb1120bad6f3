/*
 * Click handler that, on each click, passes the fragment's periodPhy to its valueReceiver through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GammaPeriodListener implements View.OnClickListener {

    final RadioactivityGammaTRelation fragment;

    GammaPeriodListener(RadioactivityGammaTRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.periodPhy);
    }
}
