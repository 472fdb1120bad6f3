/*
 * Click handler for the third side: each click passes the TrianglePerimeter fragment's sideCCell
 * to insertVariable on that fragment's listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TrianglePerimeterClickListener4 implements View.OnClickListener {

    final TrianglePerimeter fragment;

    TrianglePerimeterClickListener4(TrianglePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.sideCCell);
    }
}
