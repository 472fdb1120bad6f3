/*
 * On click, passes the forceCell column of the centripetal-force fragment built on r and ω to its
 * listener's insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ForceCellTapHandler implements View.OnClickListener {

    final CentripetalForceFuncru03c9InUniformCircularMotion fragment;

    ForceCellTapHandler(CentripetalForceFuncru03c9InUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The listener and column are read from the fragment at click time.
        fragment.listener.insertVariable(fragment.forceCell);
    }
}
