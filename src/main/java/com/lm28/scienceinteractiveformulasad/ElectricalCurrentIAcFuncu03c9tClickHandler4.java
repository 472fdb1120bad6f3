/*
 * On each click, passes the fragment's maxCurrent field to insertVariable on the fragment's
 * listener. Both fields are read at click time, not when the handler is built.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ElectricalCurrentIAcFuncu03c9tClickHandler4 implements View.OnClickListener {

    final ElectricalCurrentIAcFuncu03c9t fragment;

    ElectricalCurrentIAcFuncu03c9tClickHandler4(ElectricalCurrentIAcFuncu03c9t fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.maxCurrent);
    }
}
