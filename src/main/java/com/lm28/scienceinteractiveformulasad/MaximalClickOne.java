/*
 * On click, passes the fragment's deltaDistanceVariable to its listener's insertVariable; the
 * listener field is read per click, so it must be set before any click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MaximalClickOne implements View.OnClickListener {

    final WaveInterferenceMaximalAmplitude fragment;

    MaximalClickOne(WaveInterferenceMaximalAmplitude fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.deltaDistanceVariable);
    }
}
