package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the sphere volume, V = 4/3 * π * r³. Solve fills V from r, or r from V.
 */
public class SphereVolume extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo volume;
	ColoneGeo pi;
	ColoneGeo radius;

	public SphereVolume() {
		super("SPHERE VOLUME", "V:VOLUME  PI:const  r:Radius");
	}

	@Override
	void compute() {
		double vol = volume.getVariable();
		double p = pi.getVariable();
		double r = radius.getVariable();
		if (isEmpty(volume))
			volume.setVariable(4 * p * r * r * r / 3);
		else if (isEmpty(radius))
			radius.setVariable(Math.cbrt(3 * vol / (4 * p)));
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
		radius = addColumn("r", "m", Color.rgb(144, 238, 144));
		addOperation("\u00B3");
		pi.setConstant(true, Math.PI);
	}
}
