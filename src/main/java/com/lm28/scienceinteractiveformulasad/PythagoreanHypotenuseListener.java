/*
 * On each click, passes the PythagoreanTheorem fragment's hypotenuseCell to the fragment's
 * listener through insertVariable, reading both at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PythagoreanHypotenuseListener implements View.OnClickListener {

    final PythagoreanTheorem fragment;

    PythagoreanHypotenuseListener(PythagoreanTheorem fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.hypotenuseCell);
    }
}
