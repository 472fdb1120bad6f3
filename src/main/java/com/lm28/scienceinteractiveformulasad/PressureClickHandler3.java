/*
 * On each click, passes the Pressure fragment's forceVar to insertVariable on its buttonListener,
 * both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PressureClickHandler3 implements View.OnClickListener {

    final Pressure fragment;

    PressureClickHandler3(Pressure fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.buttonListener.insertVariable(fragment.forceVar);
    }
}
