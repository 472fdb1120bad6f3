/*
 * Click handler that passes the PhExpFunction fragment's phField to insertVariable on the
 * fragment's listener, reading both at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhExpFunctionInput2Listener implements View.OnClickListener {

    final PhExpFunction fragment;

    PhExpFunctionInput2Listener(PhExpFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.phField);
    }
}
