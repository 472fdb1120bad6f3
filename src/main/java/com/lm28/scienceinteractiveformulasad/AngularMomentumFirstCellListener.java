/*
 * Click handler that passes the angular momentum fragment's firstCell to insertVariable on the
 * fragment's listener each time its view is clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class AngularMomentumFirstCellListener implements View.OnClickListener {

    final AngularMomentum fragment;

    AngularMomentumFirstCellListener(AngularMomentum fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.firstCell);
    }
}
