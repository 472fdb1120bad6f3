package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the sphere surface, S = 4 * π * r². Solve fills S from r, or r from S.
 */
public class SphereSurface extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo surfaceVariable;
	ColoneGeo piVariable;
	ColoneGeo radiusVariable;

	public SphereSurface() {
		super("SPHERE SURFACE", "S:SURFACE  PI:const  r:Radius");
	}

	@Override
	void compute() {
		double s = surfaceVariable.getVariable();
		double p = piVariable.getVariable();
		double r = radiusVariable.getVariable();
		if (isEmpty(surfaceVariable))
			surfaceVariable.setVariable(4 * p * r * r);
		else if (isEmpty(radiusVariable))
			radiusVariable.setVariable(Math.sqrt(s / (4 * p)));
		else
			showCheckError(); // the π cell is the empty one
	}

	@Override
	void addFormula() {
		surfaceVariable = addColumn("S", "m\u00B2", Color.rgb(100, 125, 250));
		surfaceVariable.valueText.setOnClickListener(new SphereSurfaceInsertSurfaceClickListener(this));
		addOperation("=");
		addOperation("4");
		addOperation("*");
		piVariable = addColumn("\u03c0", "no/dim", Color.rgb(255, 255, 151));
		addOperation("*");
		radiusVariable = addColumn("r", "m", Color.rgb(144, 238, 144));
		addOperation("\u00B2");
		piVariable.setConstant(true, Math.PI);
	}
}
