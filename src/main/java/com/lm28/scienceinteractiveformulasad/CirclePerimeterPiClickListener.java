/*
 * Hands the pi cell of its CirclePerimeter fragment to insertVariable on the fragment's listener
 * on each click, reading the field at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CirclePerimeterPiClickListener implements View.OnClickListener {

    final CirclePerimeter fragment;

    CirclePerimeterPiClickListener(CirclePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pi);
    }
}
