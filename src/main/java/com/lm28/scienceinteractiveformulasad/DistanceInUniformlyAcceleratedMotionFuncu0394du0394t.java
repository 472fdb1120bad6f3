package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Color;

/**
 * Fragment that solves d - d0 = v0·(t - t0) + a·(t - t0)²/2 for whichever of d, d0, v0, t, t0
 * or a is left empty.
 */
public class DistanceInUniformlyAcceleratedMotionFuncu0394du0394t extends FormulaScreen {

    /** The value column of this screen, a type of its own that both activities name. */
    static class ColonePhy extends com.lm28.scienceinteractiveformulasad.ColonePhy {
        ColonePhy(Context context) { super(context); }
    }

    ColonePhy distanceVariable, initialDistanceVariable, initialVelocityVariable, timeVariable, initialTimeVariable, accelerationVariable;

    public DistanceInUniformlyAcceleratedMotionFuncu0394du0394t() {
        super("DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(\u0394d,\u0394t)",
                "d:Distance at t  d0:Distance at t0  v0:Speed at t0  a:Acceleration  t0,t:Times at the start and the end");
    }

    @Override
    void compute() {
        double d = distanceVariable.getVariable();
        double d0 = initialDistanceVariable.getVariable();
        double v0 = initialVelocityVariable.getVariable();
        double t = timeVariable.getVariable();
        double t0 = initialTimeVariable.getVariable();
        double a = accelerationVariable.getVariable();
        double dd = d - d0, dt = t - t0, elapsed = elapsedTime(dd, v0, a);
        // The movement goes forward in time, so t must be after t0. Example: d0 = 1, v0 = 3,
        // t - t0 = 2 and a = 4 give d = 1 + 6 + 8 = 15.
        if (distanceVariable.valueView.getText().length() == 0) {
            if (dt > 0)
                distanceVariable.setVariable(d0 + v0 * dt + a * dt * dt / 2.0);
            else
                showCheckError();
        }
        if (initialDistanceVariable.valueView.getText().length() == 0) {
            if (dt > 0)
                initialDistanceVariable.setVariable(d - v0 * dt - a * dt * dt / 2.0);
            else
                showCheckError();
        }
        if (initialVelocityVariable.valueView.getText().length() == 0) {
            if (dt > 0)
                initialVelocityVariable.setVariable(dd / dt - a * dt / 2.0);
            else
                showCheckError();
        }
        if (accelerationVariable.valueView.getText().length() == 0) {
            if (dt > 0)
                accelerationVariable.setVariable(2.0 * (dd - v0 * dt) / (dt * dt));
            else
                showCheckError();
        }
        if (timeVariable.valueView.getText().length() == 0) {
            if (elapsed > 0)
                timeVariable.setVariable(t0 + elapsed);
            else
                showCheckError();
        }
        if (initialTimeVariable.valueView.getText().length() == 0) {
            if (elapsed > 0)
                initialTimeVariable.setVariable(t - elapsed);
            else
                showCheckError();
        }
    }

    /**
     * Δt from a·Δt²/2 + v0·Δt - Δd = 0: the root (-v0 - √D)/a when it is positive, else
     * (-v0 + √D)/a, with D = v0² + 2a·Δd; NaN when D < 0 or a = v0 = 0.
     * Example: Δd = 4, v0 = 0, a = 2 give the roots -2 and 2, so 2.
     */
    double elapsedTime(double dd, double v0, double a) {
        if (a == 0)
            return v0 != 0 ? dd / v0 : Double.NaN;
        double delta = v0 * v0 + 2 * a * dd;
        double t1 = (-v0 - Math.sqrt(delta)) / a;
        double t2 = (-v0 + Math.sqrt(delta)) / a;
        return t1 > 0 ? t1 : t2;
    }

    @Override
    void addFormula() {
        distanceVariable = addColumn("d", "m", Color.rgb(100, 125, 250));
        addOperation("-");
        initialDistanceVariable = addColumn("d0", "m", Color.rgb(255, 255, 151));
        addOperation("=");
        initialVelocityVariable = addColumn("v0", "m/s", Color.rgb(144, 238, 144));
        addOperation("*(");
        timeVariable = addColumn("t", "s", Color.rgb(100, 125, 250));
        addOperation("-");
        initialTimeVariable = addColumn("t0", "s", Color.rgb(255, 255, 151));
        addOperation(")+");
        accelerationVariable = addColumn("a", "m/s\u00b2", Color.rgb(144, 238, 144));
        addOperation("*(t-t0)\u00b2/2");
    }

    @Override
    ColonePhy newColumn() {
        return new ColonePhy(getActivity());
    }

    @Override
    ColonePhy addColumn(String name, String unit, int color) {
        return (ColonePhy) super.addColumn(name, unit, color);
    }
}
