/*
 * On each click, passes the RectangularpolarCoordinatesConversion fragment's xField to the
 * fragment's host through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectPolarXClickListener implements View.OnClickListener {

    final RectangularpolarCoordinatesConversion fragment;

    RectPolarXClickListener(RectangularpolarCoordinatesConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.xField);
    }
}
