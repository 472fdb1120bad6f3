/*
 * On click, passes the forceCell column of the centripetal-force fragment built on r and v to its
 * listener's insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ForceCellSpeedTapHandler implements View.OnClickListener {

    final CentripetalForceFuncrvInUniformCircularMotion fragment;

    ForceCellSpeedTapHandler(CentripetalForceFuncrvInUniformCircularMotion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The listener and column are read from the fragment at click time.
        fragment.listener.insertVariable(fragment.forceCell);
    }
}
