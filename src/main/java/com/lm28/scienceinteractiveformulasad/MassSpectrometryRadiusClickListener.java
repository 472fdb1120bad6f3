/*
 * On click, passes the fragment's radiusCell to its listener's select(); both fields are read at
 * click time, so values assigned after construction are the ones used.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MassSpectrometryRadiusClickListener implements View.OnClickListener {

    final MassSprectrometryOfAChargeQ fragment;

    MassSpectrometryRadiusClickListener(MassSprectrometryOfAChargeQ fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.select(fragment.radiusCell);
    }
}
