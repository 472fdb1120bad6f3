/*
 * Hands the finalSpeed1 cell of its ConservationOfMomentum fragment to insertVariable on the
 * fragment's listener on each click, read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ColumnClickListener7 implements View.OnClickListener {

    final ConservationOfMomentum fragment;

    ColumnClickListener7(ConservationOfMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.finalSpeed1);
    }
}
