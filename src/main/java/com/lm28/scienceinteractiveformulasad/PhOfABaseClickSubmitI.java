package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PhOfABaseClickSubmitI implements View.OnClickListener {

    final PhOfABase fragment;

    PhOfABaseClickSubmitI(PhOfABase fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.phVariable);
    }
}
