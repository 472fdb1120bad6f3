/*
 * Click handler that passes the PhLogFunction fragment's phVariable to insertVariable on the
 * fragment's listener, reading both from the fragment at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhLogFunctionInput1Listener implements View.OnClickListener {

    final PhLogFunction fragment;

    PhLogFunctionInput1Listener(PhLogFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.phVariable);
    }
}
