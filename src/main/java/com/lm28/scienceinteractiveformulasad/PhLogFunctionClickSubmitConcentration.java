/*
 * Click handler that passes the PhLogFunction fragment's concentrationVariable to insertVariable
 * on the fragment's listener, reading both from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhLogFunctionClickSubmitConcentration implements View.OnClickListener {

    final PhLogFunction fragment;

    PhLogFunctionClickSubmitConcentration(PhLogFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.concentrationVariable);
    }
}
