package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the ellipse area, A = π * a * b, a and b being the semi-axes. Solve fills whichever of
 * A, a and b is left empty.
 */
public class EllipseArea extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo area;
	ColoneGeo pi;
	ColoneGeo firstSemiAxis;
	ColoneGeo secondSemiAxis;

	public EllipseArea() {
		super("ELLIPSE AREA", "A:AREA  PI:const  a:Semi-axis  b:Semi-axis");
	}

	@Override
	void compute() {
		double s = area.getVariable();
		double p = pi.getVariable();
		double a = firstSemiAxis.getVariable();
		double b = secondSemiAxis.getVariable();
		if (isEmpty(area))
			area.setVariable(p * a * b);
		else if (isEmpty(firstSemiAxis))
			firstSemiAxis.setVariable(s / (p * b));
		else if (isEmpty(secondSemiAxis))
			secondSemiAxis.setVariable(s / (p * a));
		else
			showCheckError(); // the π cell is the empty one
	}

	@Override
	void addFormula() {
		area = addColumn("A", "m\u00B2", Color.rgb(100, 125, 250));
		addOperation("=");
		pi = addColumn("\u03c0", "no/dim", Color.rgb(255, 255, 151));
		addOperation("*");
		firstSemiAxis = addColumn("a", "m", Color.rgb(144, 238, 144));
		addOperation("*");
		secondSemiAxis = addColumn("b", "m", Color.rgb(100, 125, 250));
		pi.setConstant(true, Math.PI);
	}
}
