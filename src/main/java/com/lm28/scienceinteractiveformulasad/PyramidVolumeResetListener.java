/*
 * On each click, calls reset on the PyramidVolume fragment it holds; the tapped view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PyramidVolumeResetListener implements View.OnClickListener {

    final PyramidVolume fragment;

    PyramidVolumeResetListener(PyramidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
