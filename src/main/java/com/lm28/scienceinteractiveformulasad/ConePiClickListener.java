/*
 * Click handler that passes the ConeVolume fragment's piVar to the fragment's listener via
 * insertVariable on every click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ConePiClickListener implements View.OnClickListener {

    final ConeVolume fragment;

    ConePiClickListener(ConeVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.piVar);
    }
}
