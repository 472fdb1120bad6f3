package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the relation d = n·λ/2 between two endings of the same kind (two nodes or two
 * antinodes). The user fills two of the three cells, and Solve computes the empty one.
 */
public class StationaryWaveWithSameEnding extends FormulaScreen {

    ColonePhy distanceCell, integerCell, wavelengthCell;

    public StationaryWaveWithSameEnding() {
        super("STATIONARY WAVE WITH SAME ENDING",
                "d:Distance  n:Integer>0  \u03bb:Wavelength");
    }

    @Override
    void compute() {
        double d = distanceCell.getVariable();
        double n = integerCell.getVariable();
        double wLength = wavelengthCell.getVariable();
        // n must be a positive whole number. For n = 3 and λ = 2, d = 3.
        if (distanceCell.valueView.getText().length() == 0) {
            if (n == Math.rint(n) && n > 0 && wLength > 0)
                distanceCell.setVariable(n * wLength / 2.0);
            else
                showCheckError();
        }
        // The computed n must be whole: d = 3 with λ = 2 gives 3, d = 2.5 with λ = 2 is rejected.
        if (integerCell.valueView.getText().length() == 0) {
            double ratio = 2.0 * d / wLength;
            if (Math.abs(ratio - Math.rint(ratio)) <= 1e-9 * Math.abs(ratio) && d > 0 && wLength > 0)
                integerCell.setVariable(Math.rint(ratio));
            else
                showCheckError();
        }
        if (wavelengthCell.valueView.getText().length() == 0) {
            if (n == Math.rint(n) && n > 0 && d > 0)
                wavelengthCell.setVariable(2.0 * d / n);
            else
                showCheckError();
        }
    }

    @Override
    void addFormula() {
        distanceCell = addColumn("d", "m", Color.rgb(100, 125, 250));
        addOperation("=");
        integerCell = addColumn("n", "no/dim", Color.rgb(255, 255, 151));
        addOperation("*");
        wavelengthCell = addColumn("\u03bb", "m", Color.rgb(144, 238, 144));
        addOperation("/2");
    }
}
