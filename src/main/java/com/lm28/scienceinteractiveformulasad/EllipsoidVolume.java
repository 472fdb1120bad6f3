package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the ellipsoid volume, V = 4/3 * π * a * b * c, a, b and c being the semi-axes. Solve
 * fills whichever of V, a, b and c is left empty.
 */
public class EllipsoidVolume extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo volume;
	ColoneGeo pi;
	ColoneGeo firstSemiAxis;
	ColoneGeo secondSemiAxis;
	ColoneGeo thirdSemiAxis;

	public EllipsoidVolume() {
		super("ELLIPSOID VOLUME", "V:VOLUME  PI:const  a:Semi-axis  b:Semi-axis  c:Semi-axis");
	}

	@Override
	void compute() {
		double vol = volume.getVariable();
		double p = pi.getVariable();
		double a = firstSemiAxis.getVariable();
		double b = secondSemiAxis.getVariable();
		double c = thirdSemiAxis.getVariable();
		if (isEmpty(volume))
			volume.setVariable(4 * p * a * b * c / 3);
		else if (isEmpty(firstSemiAxis))
			firstSemiAxis.setVariable(3 * vol / (4 * p * b * c));
		else if (isEmpty(secondSemiAxis))
			secondSemiAxis.setVariable(3 * vol / (4 * p * a * c));
		else if (isEmpty(thirdSemiAxis))
			thirdSemiAxis.setVariable(3 * vol / (4 * p * a * b));
		else
			showCheckError(); // the π cell is the empty one
	}

	@Override
	void addFormula() {
		volume = addColumn("V", "m\u00B3", Color.rgb(100, 125, 250));
		addOperation("=");
		addOperation("4/3");
		addOperation("*");
		pi = addColumn("\u03c0", "no/dim", Color.rgb(255, 255, 151));
		addOperation("*");
		firstSemiAxis = addColumn("a", "m", Color.rgb(144, 238, 144));
		addOperation("*");
		secondSemiAxis = addColumn("b", "m", Color.rgb(100, 125, 250));
		addOperation("*");
		thirdSemiAxis = addColumn("c", "m", Color.rgb(255, 255, 151));
		pi.setConstant(true, Math.PI);
	}
}
