/*
 * On each click, calls solve on the PyramidVolume fragment it holds; the tapped view is unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class PyramidVolumeSolveListener implements View.OnClickListener {

    final PyramidVolume fragment;

    PyramidVolumeSolveListener(PyramidVolume fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
