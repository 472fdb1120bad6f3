/*
 * Value cell listener for one column of a UnitConversion screen: a click hands that column to the
 * fragment's listener through insertVariable; UnitConversion.addColumn builds one per column.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class UnitConversionVariableClickListener implements View.OnClickListener {

    final UnitConversion fragment;
    final ColoneGeo column;

    UnitConversionVariableClickListener(UnitConversion fragment, ColoneGeo column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        fragment.listener.insertVariable(column);
    }
}
