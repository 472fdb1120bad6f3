package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickJ implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickJ(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.focalLength);
    }
}
