/*
 * Click handler that passes the ConeVolume fragment's heightVar to the fragment's listener via
 * insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConeHeightClickListener implements View.OnClickListener {

    final ConeVolume fragment;

    ConeHeightClickListener(ConeVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.heightVar);
    }
}
