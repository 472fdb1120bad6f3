package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class StatsTwoVarResultListener implements View.OnClickListener {

    final StatsTwoVar fragment;
    final int index;

    StatsTwoVarResultListener(StatsTwoVar fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.send(fragment.results[index]);
    }
}
