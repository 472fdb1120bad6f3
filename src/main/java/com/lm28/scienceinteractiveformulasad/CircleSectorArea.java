package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the circle sector area, A = θ * r² / 2, with the angle θ in radians. Solve fills
 * whichever of A, θ and r is left empty.
 */
public class CircleSectorArea extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo area;
	ColoneGeo angle;
	ColoneGeo radius;

	public CircleSectorArea() {
		super("CIRCLE SECTOR AREA", "A:AREA  \u03b8:Angle  r:Radius");
	}

	@Override
	void compute() {
		double a = area.getVariable();
		double theta = angle.getVariable();
		double r = radius.getVariable();
		if (isEmpty(area))
			area.setVariable(theta * r * r / 2);
		else if (isEmpty(angle))
			angle.setVariable(2 * a / (r * r));
		else
			radius.setVariable(Math.sqrt(2 * a / theta));
	}

	@Override
	void addFormula() {
		area = addColumn("A", "m\u00B2", Color.rgb(100, 125, 250));
		addOperation("=");
		angle = addColumn("\u03b8", "rad", Color.rgb(255, 255, 151));
		addOperation("*");
		radius = addColumn("r", "m", Color.rgb(144, 238, 144));
		addOperation("\u00B2");
		addOperation("/");
		addOperation("2");
	}
}
