/*
 * On each click, sends result line number index of the statistics screen through that screen's
 * listener.send.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsResultListener implements View.OnClickListener {

    final StatsScreen fragment;
    /**
     * StatsScreen builds one listener per results slot in its loop, so index stays within results.
     */
    final int index;

    StatsResultListener(StatsScreen fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.send(fragment.results[index]);
    }
}
