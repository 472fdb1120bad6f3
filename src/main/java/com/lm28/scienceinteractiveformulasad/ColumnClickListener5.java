/*
 * Hands the initialSpeed2 cell of its ConservationOfMomentum fragment to insertVariable on the
 * fragment's listener on each click, read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ColumnClickListener5 implements View.OnClickListener {

    final ConservationOfMomentum fragment;

    ColumnClickListener5(ConservationOfMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.initialSpeed2);
    }
}
