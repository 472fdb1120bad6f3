/*
 * Click handler for the Reset button: each click calls resetVariables on the TrianglePerimeter
 * fragment it holds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrianglePerimeterClickListener5 implements View.OnClickListener {

    final TrianglePerimeter fragment;

    TrianglePerimeterClickListener5(TrianglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
