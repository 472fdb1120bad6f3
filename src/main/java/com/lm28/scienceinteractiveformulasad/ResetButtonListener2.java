/*
 * On each click, calls refreshVariables on the RectangleArea fragment it holds; the tapped view is
 * unused.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class ResetButtonListener2 implements View.OnClickListener {

    final RectangleArea fragment;

    ResetButtonListener2(RectangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.refreshVariables();
    }
}
