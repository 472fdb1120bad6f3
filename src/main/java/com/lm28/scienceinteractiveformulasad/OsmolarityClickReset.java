/*
 * Calls reset on the fragment held since construction for each click, whatever view fired.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickReset implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickReset(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
