/*
 * On click, passes the fragment's wavelengthVariable to its listener's insertVariable; the
 * listener field is read per click, so it must be set before any click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaximalClickTwo implements View.OnClickListener {

    final WaveInterferenceMaximalAmplitude fragment;

    MaximalClickTwo(WaveInterferenceMaximalAmplitude fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.wavelengthVariable);
    }
}
