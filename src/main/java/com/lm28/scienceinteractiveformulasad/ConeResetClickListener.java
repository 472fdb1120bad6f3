/*
 * Click handler that calls reset on the ConeVolume fragment it holds each time its view is
 * clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConeResetClickListener implements View.OnClickListener {

    final ConeVolume fragment;

    ConeResetClickListener(ConeVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
