/*
 * Click handler that passes the angular momentum fragment's thirdCell to insertVariable on the
 * fragment's listener on each click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularMomentumClickListener1 implements View.OnClickListener {

    final AngularMomentum fragment;

    AngularMomentumClickListener1(AngularMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdCell);
    }
}
