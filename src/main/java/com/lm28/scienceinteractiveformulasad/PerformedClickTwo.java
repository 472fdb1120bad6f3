/*
 * Click handler that passes the WorkPerformedSimpleCompressibleSystem fragment's pressureField to
 * its listener's insertVariable, reading both when the tap happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerformedClickTwo implements View.OnClickListener {

    final WorkPerformedSimpleCompressibleSystem fragment;

    PerformedClickTwo(WorkPerformedSimpleCompressibleSystem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pressureField);
    }
}
