/*
 * On click, gives the FocalLength fragment's focalLength column to its valueReceiver through
 * insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickFocalLength implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickFocalLength(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both fields are read from the fragment at each click.
        fragment.valueReceiver.insertVariable(fragment.focalLength);
    }
}
