package com.lm28.scienceinteractiveformulasad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * Unit button of a column: lists the units of the screen's table and sets the picked one with its
 * size in kilograms.
 */
class MassUnitClickListener implements View.OnClickListener, DialogInterface.OnClickListener {

    static final String[] UNITS = {
            "fg",
            "pg",
            "ng",
            "\u03bcg",
            "mg",
            "cg",
            "dg",
            "g",
            "dag",
            "hg",
            "kg",
            "tonne",
            "u",
            "oz (avoirdupois)",
            "oz (troy)",
            "lb",
            "sl"};
    static final double[] FACTORS = {
            1E-18,
            1E-15,
            1E-12,
            1E-9,
            1E-6,
            1E-5,
            1E-4,
            0.001,
            0.01,
            0.1,
            1,
            1000,
            1.66053906660E-27,
            0.028349523125,
            0.0311034768,
            0.45359237,
            14.59390294};

    final ConversionMass fragment;
    final int column;

    MassUnitClickListener(ConversionMass fragment, int column) {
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
            fragment.inputFirst.setUnite(UNITS[which]);
            fragment.fromFactor = FACTORS[which];
        } else {
            fragment.inputSecond.setUnite(UNITS[which]);
            fragment.toFactor = FACTORS[which];
        }
    }
}
