/*
 * On each click, passes the RectangularpolarCoordinatesConversion fragment's rField to the
 * fragment's host through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectPolarRClickListener implements View.OnClickListener {

    final RectangularpolarCoordinatesConversion fragment;

    RectPolarRClickListener(RectangularpolarCoordinatesConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.rField);
    }
}
