/*
 * Supplies the unit names and kilogram factors of the mass table to UnitPickerClickListener, and
 * writes a picked unit and factor into one of two ConversionMass columns.
 */
package com.lm28.scienceinteractiveformulasad;

/**
 * Unit button of a column: lists the units of the screen's table and sets the picked one with its
 * size in kilograms.
 */
class MassUnitClickListener extends UnitPickerClickListener<ConversionMass> {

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
    /**
     * Index-aligned with UNITS, so entry i is the size of UNITS[i] in kilograms; for example,
     * picking lb stores 0.45359237, so both arrays must be edited together.
     */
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

    MassUnitClickListener(ConversionMass fragment, int column) {
        super(fragment, column, UNITS, FACTORS);
    }

    @Override
    void pick(String unit, double factor) {
        // Column 1 sets the first input and fromFactor; any other column number goes to the second
        // input and toFactor.
        if (column == 1) {
            fragment.inputFirst.setUnite(unit);
            fragment.fromFactor = factor;
        } else {
            fragment.inputSecond.setUnite(unit);
            fragment.toFactor = factor;
        }
    }
}
