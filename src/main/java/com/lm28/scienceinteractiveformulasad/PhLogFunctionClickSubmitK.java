package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhLogFunctionClickSubmitK implements View.OnClickListener {

    final PhLogFunction fragment;

    PhLogFunctionClickSubmitK(PhLogFunction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.concentrationVariable);
    }
}
