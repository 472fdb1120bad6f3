/*
 * Each click passes the fragment's thirdVariable to insertVariable on the fragment's listener,
 * read from the fragment when clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class NullClickTwo implements View.OnClickListener {

    final WaveInterferenceNullAmplitude fragment;

    NullClickTwo(WaveInterferenceNullAmplitude fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.thirdVariable);
    }
}
