/*
 * On each click, passes the Power fragment's powerVariable to insertVariable on its listener, both
 * read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerClickHandler1 implements View.OnClickListener {

    final Power fragment;

    PowerClickHandler1(Power fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.powerVariable);
    }
}
