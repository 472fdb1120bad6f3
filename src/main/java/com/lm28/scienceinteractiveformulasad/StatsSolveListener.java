/*
 * Click listener that runs solve() on the StatsScreen given at construction, once for each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsSolveListener implements View.OnClickListener {

    final StatsScreen fragment;

    StatsSolveListener(StatsScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
