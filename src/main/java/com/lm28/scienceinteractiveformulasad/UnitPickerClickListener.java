package com.lm28.scienceinteractiveformulasad;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;

/**
 * Unit button of a conversion screen's column: lists the units in a dialog and hands the picked
 * one with its size to pick, which a subclass per screen writes into that screen's fields.
 */
abstract class UnitPickerClickListener<F extends Fragment> implements View.OnClickListener, DialogInterface.OnClickListener {

    final F fragment;
    final int column;
    final String[] units;
    final double[] factors;

    UnitPickerClickListener(F fragment, int column, String[] units, double[] factors) {
        this.fragment = fragment;
        this.column = column;
        this.units = units;
        this.factors = factors;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(fragment.getActivity()).setItems(units, this).show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        pick(units[which], factors[which]);
    }

    /** Shows unit in this listener's column and keeps factor, its size, for the conversion. */
    abstract void pick(String unit, double factor);
}
