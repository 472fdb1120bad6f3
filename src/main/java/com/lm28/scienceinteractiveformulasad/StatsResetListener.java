/*
 * Forwards each click to reset on the held StatsScreen, which empties cells and results.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsResetListener implements View.OnClickListener {

    final StatsScreen fragment;

    StatsResetListener(StatsScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
