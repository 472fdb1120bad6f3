/*
 * On a tap, gives alphaCell of the held LinearExpansivityFunctu0394t to its listener's
 * insertVariable, reading both fields at tap time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class LinearExpansivityClickListener4 implements View.OnClickListener {

    final LinearExpansivityFunctu0394t fragment;

    LinearExpansivityClickListener4(LinearExpansivityFunctu0394t fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.alphaCell);
    }
}
