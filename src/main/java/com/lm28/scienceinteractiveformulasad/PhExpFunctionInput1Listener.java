/*
 * Click handler that passes the PhExpFunction fragment's hydroniumField to insertVariable on the
 * fragment's listener, reading both at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhExpFunctionInput1Listener implements View.OnClickListener {

    final PhExpFunction fragment;

    PhExpFunctionInput1Listener(PhExpFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.hydroniumField);
    }
}
