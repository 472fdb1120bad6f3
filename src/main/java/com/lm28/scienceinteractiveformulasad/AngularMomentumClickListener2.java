/*
 * Click handler that passes the angular momentum fragment's secondCell to insertVariable on the
 * fragment's listener on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularMomentumClickListener2 implements View.OnClickListener {

    final AngularMomentum fragment;

    AngularMomentumClickListener2(AngularMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.secondCell);
    }
}
