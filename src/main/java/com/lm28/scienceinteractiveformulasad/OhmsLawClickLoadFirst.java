/*
 * Passes the fragment's firstVariable to insertVariable on the fragment's listener each click,
 * looking the listener up when clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickLoadFirst implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickLoadFirst(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstVariable);
    }
}
