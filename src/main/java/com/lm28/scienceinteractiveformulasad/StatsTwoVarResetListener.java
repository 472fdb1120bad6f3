package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsTwoVarResetListener implements View.OnClickListener {

    final StatsTwoVar fragment;

    StatsTwoVarResetListener(StatsTwoVar fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
