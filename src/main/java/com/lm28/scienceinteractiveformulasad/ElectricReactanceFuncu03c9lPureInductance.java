/*
 * Solves X = ω·L on one screen: addFormula builds the three columns and keeps their references,
 * then compute reads all three values and fills each empty column whose two partners are positive,
 * otherwise calling showCheckError.
 */
package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment that solves X = ω·L (pure inductance) for whichever of X, ω and L is left empty.
 */
public class ElectricReactanceFuncu03c9lPureInductance extends FormulaScreen {

    /**
     * Assigned in addFormula and read in compute, so compute relies on addFormula having run
     * first.
     */
    ColonePhy reactanceField, omegaField, inductanceField;

    public ElectricReactanceFuncu03c9lPureInductance() {
        super("ELECTRIC REACTANCE Func(\u03c9,L) (PURE INDUCTANCE)",
                "X:Reactance  \u03c9:Angular frequency  L:Inductance");
    }

    @Override
    void compute() {
        double x = reactanceField.getVariable();
        double omega = omegaField.getVariable();
        double l = inductanceField.getVariable();
        // X = ω·L. Example: ω = 314 rad/s and L = 0.1 H give X = 31.4 Ω.
        if (reactanceField.valueView.getText().length() == 0) {
            // A zero or negative partner value skips the calculation and calls showCheckError
            // instead.
            if (omega > 0 && l > 0)
                reactanceField.setVariable(omega * l);
            else
                showCheckError();
        }
        // Uses the x and l read at the top, not a value set above. Example: X = 31.4 Ω and L = 0.1
        // H give ω = 314 rad/s.
        if (omegaField.valueView.getText().length() == 0) {
            if (x > 0 && l > 0)
                omegaField.setVariable(x / l);
            else
                showCheckError();
        }
        if (inductanceField.valueView.getText().length() == 0) {
            if (x > 0 && omega > 0)
                inductanceField.setVariable(x / omega);
            else
                showCheckError();
        }
    }

    @Override
    void addFormula() {
        reactanceField = addColumn("X", "Ohm", Color.rgb(100, 125, 250));
        addOperation("=");
        omegaField = addColumn("\u03c9", "rad/s", Color.rgb(255, 255, 151));
        addOperation("*");
        inductanceField = addColumn("L", "H", Color.rgb(144, 238, 144));
    }
}
