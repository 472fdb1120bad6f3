/*
 * Gives a column's unit button a table of 22 length units, then stores the picked unit on one
 * input and its size in metres on the screen.
 */
package com.lm28.scienceinteractiveformulasad;

/**
 * Unit button of a column: lists the units of the screen's table and sets the picked one with its
 * size in metres.
 */
class LengthUnitClickListener extends UnitPickerClickListener<ConversionLength> {

    /**
     * Entry i must line up with FACTORS[i]; adding or dropping a unit in one array alone shifts
     * every later pair.
     */
    static final String[] UNITS = {
            "fm",
            "pm",
            "\u00c5",
            "nm",
            "\u03bcm",
            "mm",
            "cm",
            "dm",
            "m",
            "dam",
            "hm",
            "km",
            "line",
            "inch",
            "foot",
            "yard",
            "terrestrial mile",
            "nautical mile",
            "league",
            "ua",
            "ly",
            "pc"};
    /**
     * Metres per unit: "inch" at index 13 gives 0.0254, "line" 0.0254 / 12, "league" 3 * 1609.344
     * = 4828.032.
     */
    static final double[] FACTORS = {
            1E-15,
            1E-12,
            1E-10,
            1E-9,
            1E-6,
            0.001,
            0.01,
            0.1,
            1,
            10,
            100,
            1000,
            0.0254 / 12,
            0.0254,
            0.3048,
            0.9144,
            1609.344,
            1852,
            3 * 1609.344,
            149597870700.0,
            9460730472580800.0,
            30856775814671900.0};

    LengthUnitClickListener(ConversionLength fragment, int column) {
        super(fragment, column, UNITS, FACTORS);
    }

    @Override
    void pick(String unit, double factor) {
        // Only column 1 updates inputFirst and fromFactor; any other column number updates
        // inputSecond and toFactor.
        if (column == 1) {
            fragment.inputFirst.setUnite(unit);
            fragment.fromFactor = factor;
        } else {
            fragment.inputSecond.setUnite(unit);
            fragment.toFactor = factor;
        }
    }
}
