package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment that solves T = m·v²/(3k), from the mean kinetic energy of a particle
 * m·v²/2 = 3kT/2, for whichever of T, m and v is left empty. k is a constant.
 */
public class TemperatureInAnIdealGasFuncmassvelocity extends FormulaScreen {

    ColonePhy temperatureVar, massVar, velocityVar, boltzmannVar;

    public TemperatureInAnIdealGasFuncmassvelocity() {
        super("TEMPERATURE IN AN IDEAL GAS Func(mass,velocity)",
                "T:Temperature of the gas  m:Mass of a particle  v:Average velocity of the particles  k:Boltzmann constant");
    }

    @Override
    void compute() {
        double t = temperatureVar.getVariable();
        double m = massVar.getVariable();
        double v = velocityVar.getVariable();
        double k = boltzmannVar.getVariable();
        // Example: m = 4.65e-26 kg and v = 517 m/s give T ≈ 300 K.
        if (temperatureVar.valueView.getText().length() == 0) {
            if (m > 0 && v > 0)
                temperatureVar.setVariable(m * v * v / (3 * k));
            else
                showCheckError();
        }
        if (massVar.valueView.getText().length() == 0) {
            if (t > 0 && v > 0)
                massVar.setVariable(3 * k * t / (v * v));
            else
                showCheckError();
        }
        if (velocityVar.valueView.getText().length() == 0) {
            if (t > 0 && m > 0)
                velocityVar.setVariable(Math.sqrt(3 * k * t / m));
            else
                showCheckError();
        }
    }

    @Override
    void addFormula() {
        temperatureVar = addColumn("T", "K", Color.rgb(100, 125, 250));
        addOperation("=");
        massVar = addColumn("m", "kg", Color.rgb(255, 255, 151));
        addOperation("*");
        velocityVar = addColumn("v", "m/s", Color.rgb(144, 238, 144));
        addOperation("\u00b2/(3*");
        boltzmannVar = addColumn("k", "J/K", Color.rgb(100, 125, 250));
        addOperation(")");
        boltzmannVar.setConstant(true, 1.380649e-23);
    }
}
