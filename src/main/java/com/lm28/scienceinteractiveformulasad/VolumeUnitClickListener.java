/*
 * Unit button handler for one column of the ConversionVolume screen. The constructor hands the
 * superclass the column number and two parallel tables, unit labels and their factors, and the
 * superclass calls pick with the chosen pair; pick then stores the label and factor on the input
 * or output side of the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

/**
 * Unit button of a column: lists the units of the screen's table and sets the picked one with its
 * size in cubic metres.
 */
class VolumeUnitClickListener extends UnitPickerClickListener<ConversionVolume> {

    /**
     * Twenty-two labels, in the same order as FACTORS, so entry i of both arrays describes one
     * unit; adding a unit means adding to both at the same index.
     */
    static final String[] UNITS = {
            "mm\u00b3",
            "ml",
            "litre",
            "m\u00b3",
            "dam\u00b3",
            "hm\u00b3",
            "km\u00b3",
            "Imperial gill",
            "U.S. liquid gill",
            "U.S. dry gill",
            "Imperial pint",
            "U.S. liquid pint",
            "U.S. dry pint",
            "Imperial quart",
            "U.S. liquid quart",
            "U.S. dry quart",
            "Imperial gallon",
            "U.S. liquid gallon",
            "U.S. dry gallon",
            "cubic inch",
            "cubic foot",
            "cubic mile"};
    /**
     * Factors follow UNITS one for one, with m³ at index 3 as 1. A ratio of two gives a
     * conversion, e.g. U.S. liquid gallon over cubic inch is 3.785411784E-3 / 0.000016387064 =
     * 231.
     */
    static final double[] FACTORS = {
            1E-9,
            1E-6,
            1E-3,
            1,
            1E3,
            1E6,
            1E9,
            0.1420653125E-3,
            0.11829411825E-3,
            0.137652617771875E-3,
            0.56826125E-3,
            0.473176473E-3,
            0.5506104713575E-3,
            1.1365225E-3,
            0.946352946E-3,
            1.101220942715E-3,
            4.54609E-3,
            3.785411784E-3,
            4.40488377086E-3,
            0.000016387064,
            0.028316846592,
            4.168181825440579584E9};

    VolumeUnitClickListener(ConversionVolume fragment, int column) {
        super(fragment, column, UNITS, FACTORS);
    }

    @Override
    void pick(String unit, double factor) {
        // Column 1 is the input side; any other column number, not just 2, writes the output side.
        if (column == 1) {
            fragment.volumeIn.setUnite(unit);
            fragment.factorIn = factor;
        } else {
            fragment.volumeOut.setUnite(unit);
            fragment.factorOut = factor;
        }
    }
}
