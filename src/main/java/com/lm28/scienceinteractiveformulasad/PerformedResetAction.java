/*
 * Click handler that calls resetVariables() on the WorkPerformedSimpleCompressibleSystem fragment
 * it holds, once for every tap on its view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerformedResetAction implements View.OnClickListener {

    final WorkPerformedSimpleCompressibleSystem fragment;

    PerformedResetAction(WorkPerformedSimpleCompressibleSystem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
