package com.lm28.scienceinteractiveformulasad;

import android.content.Context;

/**
 * One column of the reflection formula: a value view, a name button and a unit view, stacked
 * vertically.
 */
public class ReflectionOfLight$ColonePhy extends ColonePhy {

	int count = 0;
	String variableKey = new String();
	final ReflectionOfLight owner;

	public ReflectionOfLight$ColonePhy(ReflectionOfLight owner, Context c) {
		super(c);

		this.owner = owner;
	}

	public void setConstant(boolean b, double v, String unit) {
		constant = b;

		if (b)
			nameButton.setClickable(false);

		this.setVariable(v);
		this.setUnite(unit);
	}

	/**
	 * Also asks the owner to copy the value into the twin column. The copy is made with
	 * setVariable2, which skips this step, so the two columns never call each other back.
	 */
	public void setVariable(double v) {

		value = v;
		// Uses Double.toString formatting, so 4 shows as "4.0" and very small or very large values
		// appear in E notation.
		valueView.setText(value + "");
		owner.syncSymmetricVariable(variableKey);

	}

	public void setVariable2(double v) {

		value = v;
		valueView.setText(value + "");

	}

}
