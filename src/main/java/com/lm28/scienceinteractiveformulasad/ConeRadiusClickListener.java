/*
 * Click handler that passes the ConeVolume fragment's radiusVar to the fragment's listener via
 * insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConeRadiusClickListener implements View.OnClickListener {

    final ConeVolume fragment;

    ConeRadiusClickListener(ConeVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.radiusVar);
    }
}
