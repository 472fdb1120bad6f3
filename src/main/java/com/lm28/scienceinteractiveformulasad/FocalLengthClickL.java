package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FocalLengthClickL implements View.OnClickListener {

    final FocalLength fragment;

    FocalLengthClickL(FocalLength fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.valueReceiver.insertVariable(fragment.objectDistance);
    }
}
