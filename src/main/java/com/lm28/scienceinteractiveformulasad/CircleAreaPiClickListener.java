/*
 * Hands the pi cell of its CircleArea fragment to insertVariable on the fragment's listener on
 * each click, read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CircleAreaPiClickListener implements View.OnClickListener {

    final CircleArea fragment;

    CircleAreaPiClickListener(CircleArea fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(fragment.pi);
    }
}
