/*
 * Click handler that calls solve on the TriangleArea fragment it holds, once per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TriangleAreaClickListener5 implements View.OnClickListener {

    final TriangleArea fragment;

    TriangleAreaClickListener5(TriangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.solve();
    }
}
