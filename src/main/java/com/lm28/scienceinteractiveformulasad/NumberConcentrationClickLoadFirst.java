/*
 * Gives the fragment's firstVariable to insertVariable on the fragment's listener on every click;
 * the listener field is read at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickLoadFirst implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickLoadFirst(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstVariable);
    }
}
