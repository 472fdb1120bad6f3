/*
 * On each click, passes the held screen's restTimeColumn to its listener.insertVariable, reading
 * both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RestTimeClickListener implements View.OnClickListener {

    final TheoryOfRelativityTimeContraction fragment;

    RestTimeClickListener(TheoryOfRelativityTimeContraction fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.restTimeColumn);
    }
}
