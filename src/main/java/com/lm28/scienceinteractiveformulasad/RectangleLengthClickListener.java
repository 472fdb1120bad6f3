/*
 * On each click, passes the RectangleArea fragment's lengthVariable to that fragment's callbacks
 * through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectangleLengthClickListener implements View.OnClickListener {

    final RectangleArea fragment;

    RectangleLengthClickListener(RectangleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.callbacks.insertVariable(fragment.lengthVariable);
    }
}
