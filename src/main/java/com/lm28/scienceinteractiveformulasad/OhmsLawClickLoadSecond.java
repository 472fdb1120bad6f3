/*
 * Passes the fragment's secondVariable to insertVariable on the fragment's listener each click,
 * looking the listener up when clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickLoadSecond implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickLoadSecond(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondVariable);
    }
}
