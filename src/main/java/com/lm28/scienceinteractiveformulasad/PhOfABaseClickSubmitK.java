package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhOfABaseClickSubmitK implements View.OnClickListener {

    final PhOfABase fragment;

    PhOfABaseClickSubmitK(PhOfABase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.concentrationVariable);
    }
}
