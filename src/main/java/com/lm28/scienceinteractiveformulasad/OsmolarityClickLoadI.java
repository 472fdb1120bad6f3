package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickLoadI implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickLoadI(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstCell);
    }
}
