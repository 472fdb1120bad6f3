package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsTwoVarSolveListener implements View.OnClickListener {

    final StatsTwoVar fragment;

    StatsTwoVarSolveListener(StatsTwoVar fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
