/*
 * Click handler that calls reset() on the PhLogFunction fragment it was built with, once for each
 * tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhLogFunctionClickReset implements View.OnClickListener {

    final PhLogFunction fragment;

    PhLogFunctionClickReset(PhLogFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
