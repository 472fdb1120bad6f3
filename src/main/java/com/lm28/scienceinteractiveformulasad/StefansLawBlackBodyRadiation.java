package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment that solves P = σ·S·T⁴, the power a black body of surface S radiates at
 * temperature T, for whichever of P, S and T is left empty. σ is a constant.
 */
public class StefansLawBlackBodyRadiation extends FormulaScreen {

    ColonePhy powerField, sigmaField, surfaceField, temperatureField;

    public StefansLawBlackBodyRadiation() {
        super("STEFAN's LAW (BLACK BODY RADIATION)",
                "P:Radiated power  \u03c3:Stefan-Boltzmann constant  S:Surface of the body  T:Absolute temperature");
    }

    @Override
    void compute() {
        double p = powerField.getVariable();
        double sigma = sigmaField.getVariable();
        double s = surfaceField.getVariable();
        double t = temperatureField.getVariable();
        // Example: S = 1 m² and T = 1000 K give P = 5.67e-8 * 1e12 ≈ 56704 W.
        if (powerField.valueView.getText().length() == 0) {
            if (s > 0 && t > 0)
                powerField.setVariable(sigma * s * Math.pow(t, 4));
            else
                showCheckError();
        }
        if (surfaceField.valueView.getText().length() == 0) {
            if (p > 0 && t > 0)
                surfaceField.setVariable(p / (sigma * Math.pow(t, 4)));
            else
                showCheckError();
        }
        if (temperatureField.valueView.getText().length() == 0) {
            if (p > 0 && s > 0)
                temperatureField.setVariable(Math.pow(p / (sigma * s), 0.25));
            else
                showCheckError();
        }
    }

    @Override
    void addFormula() {
        powerField = addColumn("P", "W", Color.rgb(100, 125, 250));
        addOperation("=");
        sigmaField = addColumn("\u03c3", "W/(m\u00b2*K\u2074)", Color.rgb(255, 255, 151));
        addOperation("*");
        surfaceField = addColumn("S", "m\u00b2", Color.rgb(144, 238, 144));
        addOperation("*");
        temperatureField = addColumn("T", "K", Color.rgb(100, 125, 250));
        addOperation("\u2074");
        sigmaField.setConstant(true, 5.670374419e-8);
    }
}
