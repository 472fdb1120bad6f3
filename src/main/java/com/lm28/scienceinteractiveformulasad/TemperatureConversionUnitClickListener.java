package com.lm28.scienceinteractiveformulasad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The unit view of column 1 or 2 opens a list of the units; the one picked becomes that column's
 * unit.
 */
class TemperatureConversionUnitClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    final TemperatureConversion fragment;
    final int column;

    TemperatureConversionUnitClickListener(TemperatureConversion fragment, int column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(fragment.getActivity()).setItems(TemperatureConversion.UNITS, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setUnit(column, which);
    }
}
