/*
 * On each click, passes the RectangularpolarCoordinatesConversion fragment's thetaField to the
 * fragment's host through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectPolarThetaClickListener implements View.OnClickListener {

    final RectangularpolarCoordinatesConversion fragment;

    RectPolarThetaClickListener(RectangularpolarCoordinatesConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.thetaField);
    }
}
