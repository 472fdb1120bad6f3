/*
 * Click handler for the first side: each click passes the TrianglePerimeter fragment's sideACell
 * to insertVariable on that fragment's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrianglePerimeterClickListener2 implements View.OnClickListener {

    final TrianglePerimeter fragment;

    TrianglePerimeterClickListener2(TrianglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.sideACell);
    }
}
