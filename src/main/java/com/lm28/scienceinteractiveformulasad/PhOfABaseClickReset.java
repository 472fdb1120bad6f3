/*
 * Click handler that calls reset() on the PhOfABase fragment it was built with, once for each tap
 * on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhOfABaseClickReset implements View.OnClickListener {

    final PhOfABase fragment;

    PhOfABaseClickReset(PhOfABase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
