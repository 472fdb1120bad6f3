/*
 * Click handler that runs the conversion screen's solve method on every tap, without checking
 * which view was clicked.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class RectangularConversionButtonListener implements View.OnClickListener {
    final RectangularpolarCoordinatesConversion conversion;

    RectangularConversionButtonListener(RectangularpolarCoordinatesConversion conversion) {
        this.conversion = conversion;
    }

    @Override
    public void onClick(View v) {
        conversion.solve();
    }
}
