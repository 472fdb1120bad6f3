/*
 * On each click, passes the TriangleArea fragment's baseCell to insertVariable on that fragment's
 * listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class TriangleAreaClickListener3 implements View.OnClickListener {

    final TriangleArea fragment;

    TriangleAreaClickListener3(TriangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.baseCell);
    }
}
