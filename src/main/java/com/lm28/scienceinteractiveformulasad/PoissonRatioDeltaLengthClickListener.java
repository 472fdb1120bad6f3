/*
 * Click handler that passes the PoissonRatio fragment's deltaLengthVariable to insertVariable on
 * the fragment's listener, reading both at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PoissonRatioDeltaLengthClickListener implements View.OnClickListener {

    final PoissonRatio fragment;

    PoissonRatioDeltaLengthClickListener(PoissonRatio fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.deltaLengthVariable);
    }
}
