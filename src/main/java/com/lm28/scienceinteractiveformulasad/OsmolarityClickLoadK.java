package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickLoadK implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickLoadK(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondCell);
    }
}
