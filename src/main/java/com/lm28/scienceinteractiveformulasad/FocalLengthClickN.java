package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickN implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickN(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.imageDistance);
    }
}
