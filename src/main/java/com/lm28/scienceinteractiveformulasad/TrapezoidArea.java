package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the trapezoid area, A = (a + b) * h / 2, a and b being the parallel sides. Solve fills
 * whichever of A, a, b and h is left empty.
 */
public class TrapezoidArea extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo area;
	ColoneGeo firstBase;
	ColoneGeo secondBase;
	ColoneGeo height;

	public TrapezoidArea() {
		super("TRAPEZOID AREA", "A:AREA  a:Base  b:Base  h:Altitude");
	}

	@Override
	void compute() {
		double s = area.getVariable();
		double a = firstBase.getVariable();
		double b = secondBase.getVariable();
		double h = height.getVariable();
		if (isEmpty(area))
			area.setVariable((a + b) * h / 2);
		else if (isEmpty(firstBase))
			setResult(firstBase, 2 * s / h - b);
		else if (isEmpty(secondBase))
			setResult(secondBase, 2 * s / h - a);
		else
			height.setVariable(2 * s / (a + b));
	}

	@Override
	void addFormula() {
		area = addColumn("A", "m\u00B2", Color.rgb(100, 125, 250));
		addOperation("=");
		addOperation("(");
		firstBase = addColumn("a", "m", Color.rgb(255, 255, 151));
		addOperation("+");
		secondBase = addColumn("b", "m", Color.rgb(144, 238, 144));
		addOperation(")*");
		height = addColumn("h", "m", Color.rgb(100, 125, 250));
		addOperation("/");
		addOperation("2");
	}
}
