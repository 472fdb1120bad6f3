package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the arc length of a circle sector, L = θ * r, with the angle θ in radians. Solve
 * fills whichever of L, θ and r is left empty.
 */
public class CircleSectorLength extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo length;
	ColoneGeo angle;
	ColoneGeo radius;

	public CircleSectorLength() {
		super("CIRCLE SECTOR LENGTH", "L:ARC LENGTH  \u03b8:Angle  r:Radius");
	}

	@Override
	void compute() {
		double l = length.getVariable();
		double theta = angle.getVariable();
		double r = radius.getVariable();
		if (isEmpty(length))
			length.setVariable(theta * r);
		else if (isEmpty(angle))
			angle.setVariable(l / r);
		else
			radius.setVariable(l / theta);
	}

	@Override
	void addFormula() {
		length = addColumn("L", "m", Color.rgb(100, 125, 250));
		addOperation("=");
		angle = addColumn("\u03b8", "rad", Color.rgb(255, 255, 151));
		addOperation("*");
		radius = addColumn("r", "m", Color.rgb(144, 238, 144));
	}
}
