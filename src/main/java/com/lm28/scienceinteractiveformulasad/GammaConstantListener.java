/*
 * Click handler that, on each click, passes the fragment's gammaPhy to its valueReceiver through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GammaConstantListener implements View.OnClickListener {

    final RadioactivityGammaTRelation fragment;

    GammaConstantListener(RadioactivityGammaTRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.gammaPhy);
    }
}
