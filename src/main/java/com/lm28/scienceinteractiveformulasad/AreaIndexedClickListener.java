package com.lm28.scienceinteractiveformulasad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unit button of a column: lists the units of the screen's table and sets the picked one with its
 * size in square metres.
 */
class AreaIndexedClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    static final String[] UNITS = {
            ConversionArea.toSuperscript("mm2"),
            ConversionArea.toSuperscript("cm2"),
            ConversionArea.toSuperscript("dm2"),
            ConversionArea.toSuperscript("m2"),
            ConversionArea.toSuperscript("dam2"),
            ConversionArea.toSuperscript("hm2"),
            ConversionArea.toSuperscript("km2"),
            "acre",
            "hectare",
            "square foot",
            "square inch",
            "square yard",
            "terrestrial square mile",
            "nautical square mile"};
    static final double[] FACTORS = {
            1E-6,
            1E-4,
            1E-2,
            1,
            100,
            1E4,
            1E6,
            4046.8564224,
            1E4,
            0.09290304,
            0.00064516,
            0.83612736,
            2589988.110336,
            3429904};

    final ConversionArea fragment;
    final int column;

    AreaIndexedClickListener(ConversionArea fragment, int column) {
        this.fragment = fragment;
        this.column = column;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(fragment.getActivity()).setItems(UNITS, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (column == 1) {
            fragment.areaColumn1.setUnite(UNITS[which]);
            fragment.factor1 = FACTORS[which];
        } else {
            fragment.areaColumn2.setUnite(UNITS[which]);
            fragment.factor2 = FACTORS[which];
        }
    }
}
