/*
 * On each click, passes the RectangularpolarCoordinatesConversion fragment's yField to the
 * fragment's host through insertVariable, both read at click time.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectPolarYClickListener implements View.OnClickListener {

    final RectangularpolarCoordinatesConversion fragment;

    RectPolarYClickListener(RectangularpolarCoordinatesConversion fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.host.insertVariable(fragment.yField);
    }
}
