/*
 * Solves R = ρ·l/S on one screen: addFormula lays out four columns with operators between them and
 * keeps their references, then compute reads all four values first and fills each empty column
 * whose three partners are all positive, otherwise calling showCheckError.
 */
package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment that solves R = ρ·l/S for whichever of R, ρ, l and S is left empty.
 */
public class ElectricResistance extends FormulaScreen {

    /**
     * Assigned in addFormula and read in compute, so compute must not run before addFormula.
     */
    ColonePhy resistanceField, resistivityField, lengthField, sectionField;

    public ElectricResistance() {
        super("ELECTRIC RESISTANCE",
                "R:Resistance  \u03c1:Resistivity of the material  l:Length of the conductor  S:Cross-section area");
    }

    @Override
    void compute() {
        double r = resistanceField.getVariable();
        double rho = resistivityField.getVariable();
        double l = lengthField.getVariable();
        double s = sectionField.getVariable();
        // R = ρ·l/S. Example: ρ = 1.7e-8 Ω·m, l = 100 m and S = 1e-6 m² give R = 1.7 Ω.
        if (resistanceField.valueView.getText().length() == 0) {
            if (rho > 0 && l > 0 && s > 0)
                resistanceField.setVariable(rho * l / s);
            else
                showCheckError();
        }
        // Rearranged as ρ = R·S/l; with R = 1.7 Ω, S = 1e-6 m² and l = 100 m this gives 1.7e-8
        // Ω·m.
        if (resistivityField.valueView.getText().length() == 0) {
            if (r > 0 && l > 0 && s > 0)
                resistivityField.setVariable(r * s / l);
            else
                showCheckError();
        }
        // Each branch tests only its own field, so showCheckError can run once per empty field; l
        // = R·S/ρ gives 100 m for the example above.
        if (lengthField.valueView.getText().length() == 0) {
            if (r > 0 && rho > 0 && s > 0)
                lengthField.setVariable(r * s / rho);
            else
                showCheckError();
        }
        if (sectionField.valueView.getText().length() == 0) {
            if (r > 0 && rho > 0 && l > 0)
                sectionField.setVariable(rho * l / r);
            else
                showCheckError();
        }
    }

    @Override
    void addFormula() {
        resistanceField = addColumn("R", "Ohm", Color.rgb(100, 125, 250));
        addOperation("=");
        resistivityField = addColumn("\u03c1", "Ohm*m", Color.rgb(255, 255, 151));
        addOperation("*");
        lengthField = addColumn("l", "m", Color.rgb(144, 238, 144));
        addOperation("/");
        sectionField = addColumn("S", "m\u00b2", Color.rgb(100, 125, 250));
    }
}
