/*
 * Each click passes the fragment's thirdCell to insertVariable on the fragment's listener, read at
 * click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OsmolarityClickLoadThird implements View.OnClickListener {

    final Osmolarity fragment;

    OsmolarityClickLoadThird(Osmolarity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdCell);
    }
}
