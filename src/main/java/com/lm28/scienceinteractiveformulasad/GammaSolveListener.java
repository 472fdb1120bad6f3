/*
 * Click handler that calls the RadioactivityGammaTRelation fragment's solve each time the view is
 * clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GammaSolveListener implements View.OnClickListener {

    final RadioactivityGammaTRelation fragment;

    GammaSolveListener(RadioactivityGammaTRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
