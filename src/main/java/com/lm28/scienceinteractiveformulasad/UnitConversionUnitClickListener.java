package com.lm28.scienceinteractiveformulasad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * The unit view of column 1 or 2 opens a list of the units; the one picked becomes that column's
 * unit.
 */
class UnitConversionUnitClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    final UnitConversion fragment;
    final int column;

    UnitConversionUnitClickListener(UnitConversion fragment, int column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(fragment.getActivity()).setItems(fragment.units, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        fragment.setUnit(column, which);
    }
}
