/*
 * Passes the fragment's thirdVariable to insertVariable on the fragment's listener each click,
 * looking the listener up when clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class OhmsLawClickLoadThird implements View.OnClickListener {

    final OhmsLaw fragment;

    OhmsLawClickLoadThird(OhmsLaw fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdVariable);
    }
}
