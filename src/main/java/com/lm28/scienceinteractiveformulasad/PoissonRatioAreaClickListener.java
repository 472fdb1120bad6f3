/*
 * Click handler that passes the PoissonRatio fragment's areaVariable to insertVariable on the
 * fragment's listener, reading both at each tap.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PoissonRatioAreaClickListener implements View.OnClickListener {

    final PoissonRatio fragment;

    PoissonRatioAreaClickListener(PoissonRatio fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.areaVariable);
    }
}
