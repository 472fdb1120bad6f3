/*
 * Click handler that calls reset() on the PhExpFunction fragment it was built with, once for each
 * tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhExpFunctionResetListener implements View.OnClickListener {

    final PhExpFunction fragment;

    PhExpFunctionResetListener(PhExpFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
