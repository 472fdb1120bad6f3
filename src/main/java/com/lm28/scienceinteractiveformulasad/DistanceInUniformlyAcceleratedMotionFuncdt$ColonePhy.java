package com.lm28.scienceinteractiveformulasad;

import android.content.Context;

/**
 * One formula column: the value on top, the name button, and the unit in a scroll view below. It
 * calls back into the owning fragment so the two time columns stay in step.
 */
public class DistanceInUniformlyAcceleratedMotionFuncdt$ColonePhy extends ColonePhy {
    final DistanceInUniformlyAcceleratedMotionFuncdt owner;

    int index = 0;
    String syncTag = new String();

    public DistanceInUniformlyAcceleratedMotionFuncdt$ColonePhy(DistanceInUniformlyAcceleratedMotionFuncdt owner, Context context) {
        super(context);
        this.owner = owner;
    }

    public void setConstant(boolean isConstant, double constant, String unite) {
        this.constant = isConstant;
        if (isConstant) {
            this.nameButton.setClickable(false);
        }
        setVariable(constant);
        setUnite(unite);
    }

    public void setVariable(double variable) {
        this.value = variable;
        // Shows Java's double text, so 14 appears as "14.0". Then it syncs the paired time column
        // through syncTag.
        this.valueView.setText(variable + "");

        this.owner.syncTimeVariables(syncTag);
    }

    public void setVariable2(double variable) {
        // Same as setVariable but without the sync call, which stops the two time columns from
        // updating each other forever.
        this.value = variable;
        this.valueView.setText(variable + "");
    }
}
