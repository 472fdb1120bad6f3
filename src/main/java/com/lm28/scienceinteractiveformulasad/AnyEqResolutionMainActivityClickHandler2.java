/*
 * Click handler that passes the equation screen's solutionField view, not its text, to send on the
 * screen's listener each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AnyEqResolutionMainActivityClickHandler2 implements View.OnClickListener {

    final AnyEqResolutionMainActivity fragment;

    AnyEqResolutionMainActivityClickHandler2(AnyEqResolutionMainActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.send(fragment.solutionField);
    }
}
