/*
 * On each click, passes the Power fragment's timeVariable to insertVariable on its listener, both
 * read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PowerClickHandler2 implements View.OnClickListener {

    final Power fragment;

    PowerClickHandler2(Power fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.timeVariable);
    }
}
