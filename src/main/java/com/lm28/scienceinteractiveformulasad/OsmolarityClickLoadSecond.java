/*
 * Each click passes the fragment's secondCell to insertVariable on the fragment's listener, read
 * from the fragment at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickLoadSecond implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickLoadSecond(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondCell);
    }
}
