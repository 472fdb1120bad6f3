/*
 * Click handler that runs solve() on the PhExpFunction fragment it was built with, once for each
 * tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhExpFunctionComputeListener implements View.OnClickListener {

    final PhExpFunction fragment;

    PhExpFunctionComputeListener(PhExpFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
