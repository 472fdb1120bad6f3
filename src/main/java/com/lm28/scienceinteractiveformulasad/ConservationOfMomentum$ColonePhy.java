package com.lm28.scienceinteractiveformulasad;

import android.content.Context;

/**
 * Formula colone widget, including: the value, the units of the variable and
 * the change value button.
 */
public class ConservationOfMomentum$ColonePhy extends ColonePhy{
	
	/**
	 * The fragment that setVariable notifies through propagateVariable.
	 */
	final ConservationOfMomentum owner;
	int slot = 0;
	/**
	 * Key for propagateVariable. A column whose symbol matches no branch does not propagate.
	 */
	String symbol = new String();

	public ConservationOfMomentum$ColonePhy(ConservationOfMomentum momentum, Context context) {
		super(context);
		 owner = momentum;
	}

	public void setConstant(boolean isConstant, double newValue, String unit) {
		this.constant = isConstant;
		if(this.constant) {
			this.nameButton.setClickable(false);
		}

		this.setVariable(newValue);
		this.setUnite(unit);
	}

	public void setVariable(double newValue) {
		this.value = newValue;
		this.valueView.setText(newValue + "");
		// The value is stored before propagating, because propagateVariable reads it back through
		// getVariable.
		this.owner.propagateVariable(this.symbol);
	}

	/**
	 * Same as setVariable, but doesn't propagate.
	 */
	public void setVariable2(double newValue) {
		// Used for the mirrored copy. Calling setVariable there would recurse between the two mass
		// columns.
		this.value = newValue;
		this.valueView.setText(newValue + "");
	}
}
