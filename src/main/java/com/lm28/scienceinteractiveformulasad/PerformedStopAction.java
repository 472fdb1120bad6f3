/*
 * Click handler that calls solve() on the WorkPerformedSimpleCompressibleSystem fragment it holds,
 * once for every tap on its attached view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerformedStopAction implements View.OnClickListener {

    final WorkPerformedSimpleCompressibleSystem fragment;

    PerformedStopAction(WorkPerformedSimpleCompressibleSystem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
