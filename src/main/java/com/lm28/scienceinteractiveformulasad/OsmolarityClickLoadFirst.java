/*
 * Each click passes the fragment's firstCell to insertVariable on the fragment's listener, read at
 * click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickLoadFirst implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickLoadFirst(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstCell);
    }
}
