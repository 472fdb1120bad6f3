/*
 * Gives the fragment's thirdVariable to insertVariable on the fragment's listener on every click;
 * the listener field is read at that moment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NumberConcentrationClickLoadThird implements View.OnClickListener {

    final NumberConcentration fragment;

    NumberConcentrationClickLoadThird(NumberConcentration fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdVariable);
    }
}
