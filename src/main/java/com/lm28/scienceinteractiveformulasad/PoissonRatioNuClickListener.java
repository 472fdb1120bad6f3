/*
 * Forwards a click to the PoissonRatio fragment, passing its nuVariable to insertVariable on
 * whatever listener the fragment holds at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PoissonRatioNuClickListener implements View.OnClickListener {

    final PoissonRatio fragment;

    PoissonRatioNuClickListener(PoissonRatio fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.nuVariable);
    }
}
