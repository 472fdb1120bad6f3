/*
 * Click handler for the Solve button: each click calls solve on the TrianglePerimeter fragment it
 * holds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrianglePerimeterClickListener6 implements View.OnClickListener {

    final TrianglePerimeter fragment;

    TrianglePerimeterClickListener6(TrianglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
