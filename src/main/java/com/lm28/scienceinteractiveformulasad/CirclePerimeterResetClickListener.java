/*
 * Calls reset on the CirclePerimeter fragment held since construction on each click; which view
 * was clicked does not matter.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class CirclePerimeterResetClickListener implements View.OnClickListener {

    final CirclePerimeter fragment;

    CirclePerimeterResetClickListener(CirclePerimeter fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.reset();
    }
}
