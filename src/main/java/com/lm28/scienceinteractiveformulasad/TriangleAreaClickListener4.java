/*
 * Click handler that calls resetVariables on the TriangleArea fragment it holds, once per click.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TriangleAreaClickListener4 implements View.OnClickListener {

    final TriangleArea fragment;

    TriangleAreaClickListener4(TriangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.resetVariables();
    }
}
