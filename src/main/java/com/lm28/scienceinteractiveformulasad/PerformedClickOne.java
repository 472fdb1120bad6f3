/*
 * Click handler that passes the WorkPerformedSimpleCompressibleSystem fragment's workField to its
 * listener's insertVariable, reading both when the tap happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerformedClickOne implements View.OnClickListener {

    final WorkPerformedSimpleCompressibleSystem fragment;

    PerformedClickOne(WorkPerformedSimpleCompressibleSystem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.workField);
    }
}
