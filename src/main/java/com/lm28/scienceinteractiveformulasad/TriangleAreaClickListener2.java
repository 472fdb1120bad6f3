/*
 * On each click, passes the TriangleArea fragment's areaCell to insertVariable on that fragment's
 * listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TriangleAreaClickListener2 implements View.OnClickListener {

    final TriangleArea fragment;

    TriangleAreaClickListener2(TriangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.areaCell);
    }
}
