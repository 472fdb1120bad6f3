/*
 * On each click, calls clearVariables on the RectangularpolarCoordinatesConversion fragment given
 * to the constructor; the tapped view is ignored.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectPolarResetClickListener implements View.OnClickListener {

    final RectangularpolarCoordinatesConversion fragment;

    RectPolarResetClickListener(RectangularpolarCoordinatesConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearVariables();
    }
}
