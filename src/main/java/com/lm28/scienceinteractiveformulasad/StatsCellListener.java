/*
 * On each click, passes cell number index of the statistics screen to that screen's
 * listener.insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsCellListener implements View.OnClickListener {

    final StatsScreen fragment;
    /**
     * StatsScreen.cell builds this listener with the same i it stores the cell under, so index
     * names that cell.
     */
    final int index;

    StatsCellListener(StatsScreen fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.cells[index]);
    }
}
