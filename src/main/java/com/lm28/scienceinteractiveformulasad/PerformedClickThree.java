/*
 * Click handler that passes the WorkPerformedSimpleCompressibleSystem fragment's volumeField to
 * its listener's insertVariable, reading both fields when the tap happens.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PerformedClickThree implements View.OnClickListener {

    final WorkPerformedSimpleCompressibleSystem fragment;

    PerformedClickThree(WorkPerformedSimpleCompressibleSystem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.volumeField);
    }
}
