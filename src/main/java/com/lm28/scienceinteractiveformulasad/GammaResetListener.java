/*
 * Click handler that calls the RadioactivityGammaTRelation fragment's reset each time the view is
 * clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class GammaResetListener implements View.OnClickListener {

    final RadioactivityGammaTRelation fragment;

    GammaResetListener(RadioactivityGammaTRelation fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
