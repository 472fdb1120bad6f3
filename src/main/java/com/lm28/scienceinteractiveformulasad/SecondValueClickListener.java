/*
 * On each click, passes the ConversionVolume screen's volumeOut field to its
 * listener.insertVariable, reading both at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class SecondValueClickListener implements View.OnClickListener {

    final ConversionVolume fragment;

    SecondValueClickListener(ConversionVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.volumeOut);
    }
}
