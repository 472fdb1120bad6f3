/*
 * On click, passes the volume-conversion fragment's volumeIn column to the fragment's listener
 * through insertVariable.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class FirstValueClickListener implements View.OnClickListener {

    final ConversionVolume fragment;

    FirstValueClickListener(ConversionVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The column is fetched from the fragment at click time.
        fragment.listener.insertVariable(fragment.volumeIn);
    }
}
