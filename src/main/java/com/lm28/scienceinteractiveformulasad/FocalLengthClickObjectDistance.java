/*
 * On click, gives the FocalLength fragment's objectDistance column to its valueReceiver through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickObjectDistance implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickObjectDistance(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The receiver and column are both read from the fragment at each click.
        fragment.valueReceiver.insertVariable(fragment.objectDistance);
    }
}
