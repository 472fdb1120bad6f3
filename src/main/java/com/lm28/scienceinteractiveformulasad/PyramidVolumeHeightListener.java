/*
 * On each click, passes the PyramidVolume fragment's heightCell to the fragment's listener through
 * insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PyramidVolumeHeightListener implements View.OnClickListener {

    final PyramidVolume fragment;

    PyramidVolumeHeightListener(PyramidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.heightCell);
    }
}
