package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickLoadM implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickLoadM(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdCell);
    }
}
