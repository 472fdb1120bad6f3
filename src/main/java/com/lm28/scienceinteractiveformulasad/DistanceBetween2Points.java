package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the distance between the points (x1, y1) and (x2, y2), d = √((x2 - x1)² + (y2 - y1)²).
 * Solve fills whichever value is left empty; a coordinate takes the root with x2 >= x1 (y2 >= y1).
 */
public class DistanceBetween2Points extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo distance;
	ColoneGeo x2Variable;
	ColoneGeo x1Variable;
	ColoneGeo y2Variable;
	ColoneGeo y1Variable;

	public DistanceBetween2Points() {
		super("DISTANCE BETWEEN 2 POINTS", "d:Distance  x2:x-coordinate  x1:x-coordinate  y2:y-coordinate  y1:y-coordinate");
	}

	// A coordinate may be zero or negative.
	@Override
	boolean hasRefusedValue() {
		return false;
	}

	@Override
	void compute() {
		double d = distance.getVariable();
		double x2 = x2Variable.getVariable();
		double x1 = x1Variable.getVariable();
		double y2 = y2Variable.getVariable();
		double y1 = y1Variable.getVariable();
		if (isEmpty(distance)) {
			distance.setVariable(Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1)));
			return;
		}
		// The difference along the other axis fixes the one along the axis of the empty coordinate.
		double other = (isEmpty(x2Variable) || isEmpty(x1Variable)) ? y2 - y1 : x2 - x1;
		double rest = d * d - other * other;
		if (!(d >= 0 && rest >= 0))
			showCheckError();
		else if (isEmpty(x2Variable))
			x2Variable.setVariable(x1 + Math.sqrt(rest));
		else if (isEmpty(x1Variable))
			x1Variable.setVariable(x2 - Math.sqrt(rest));
		else if (isEmpty(y2Variable))
			y2Variable.setVariable(y1 + Math.sqrt(rest));
		else
			y1Variable.setVariable(y2 - Math.sqrt(rest));
	}

	@Override
	void addFormula() {
		distance = addColumn("d", "m", Color.rgb(100, 125, 250));
		addOperation("=");
		addOperation("\u221a((");
		x2Variable = addColumn("x2", "m", Color.rgb(255, 255, 151));
		addOperation("-");
		x1Variable = addColumn("x1", "m", Color.rgb(144, 238, 144));
		addOperation(")\u00B2+(");
		y2Variable = addColumn("y2", "m", Color.rgb(100, 125, 250));
		addOperation("-");
		y1Variable = addColumn("y1", "m", Color.rgb(255, 255, 151));
		addOperation(")\u00B2)");
	}
}
