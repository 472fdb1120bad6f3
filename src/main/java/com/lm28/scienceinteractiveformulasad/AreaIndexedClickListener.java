/*
 * The superclass receives the unit names and factors; pick then writes the chosen unit and factor
 * into the column this instance was built for.
 */
package com.lm28.scienceinteractiveformulasad;

/**
 * Unit button of a column: lists the units of the screen's table and sets the picked one with its
 * size in square metres.
 */
class AreaIndexedClickListener extends UnitPickerClickListener<ConversionArea> {

    /**
     * Entry i here pairs with entry i of FACTORS; both arrays hold fourteen entries, and the seven
     * metric names go through toSuperscript first.
     */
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
    /**
     * Each factor is the unit's size in square metres at the same index, for example mm2 at index
     * 0 gives 1E-6 and acre at index 7 gives 4046.8564224.
     */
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

    AreaIndexedClickListener(ConversionArea fragment, int column) {
        super(fragment, column, UNITS, FACTORS);
    }

    @Override
    void pick(String unit, double factor) {
        // Only column 1 is tested; any other value, 2 or otherwise, updates areaColumn2 and
        // factor2.
        if (column == 1) {
            fragment.areaColumn1.setUnite(unit);
            fragment.factor1 = factor;
        } else {
            fragment.areaColumn2.setUnite(unit);
            fragment.factor2 = factor;
        }
    }
}
