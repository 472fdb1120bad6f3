package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickCallC implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickCallC(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
