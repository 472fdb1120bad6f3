/*
 * Holds a fragment and one column; a click hands that column, not a fixed field, to the fragment's
 * listener, so addColumn reuses this class for both angle columns.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class DegreesRadiansVariableClickListener implements View.OnClickListener {

    final ConversionDegreesradians fragment;
    final ColoneGeo column;

    DegreesRadiansVariableClickListener(ConversionDegreesradians fragment, ColoneGeo column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
