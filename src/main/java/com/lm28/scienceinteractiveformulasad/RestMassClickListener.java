/*
 * On each click, passes the held screen's restMassColumn to its listener.insertVariable, reading
 * both fields at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RestMassClickListener implements View.OnClickListener {

    final TheoryOfRelativityMassOfAMovingObject fragment;

    RestMassClickListener(TheoryOfRelativityMassOfAMovingObject fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.restMassColumn);
    }
}
