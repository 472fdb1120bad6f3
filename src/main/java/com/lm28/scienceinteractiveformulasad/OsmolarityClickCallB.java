package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickCallB implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickCallB(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
