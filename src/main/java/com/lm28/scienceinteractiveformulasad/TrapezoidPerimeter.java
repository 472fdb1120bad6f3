/*
 * Solves P = a + b + c + d for a trapezoid: addFormula lays out the five cells in formula order,
 * and compute reads every cell, then fills the first empty one it finds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the trapezoid perimeter, P = a + b + c + d. Solve fills whichever value is left empty.
 */
public class TrapezoidPerimeter extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo perimeter;
	ColoneGeo firstSide;
	ColoneGeo secondSide;
	ColoneGeo thirdSide;
	ColoneGeo fourthSide;

	public TrapezoidPerimeter() {
		super("TRAPEZOID PERIMETER", "P:PERIMETER  a:side  b:side  c:side  d:side");
	}

	@Override
	void compute() {
		double p = perimeter.getVariable();
		double a = firstSide.getVariable();
		double b = secondSide.getVariable();
		double c = thirdSide.getVariable();
		double d = fourthSide.getVariable();
		// Checks run P, a, b, c; an empty side is the total less the other three, e.g. P=20, a=5,
		// b=5, c=4 gives d=6. When P, a, b and c are all filled, d is rewritten whatever it holds.
		if (isEmpty(perimeter))
			perimeter.setVariable(a + b + c + d);
		else if (isEmpty(firstSide))
			setResult(firstSide, p - b - c - d);
		else if (isEmpty(secondSide))
			setResult(secondSide, p - a - c - d);
		else if (isEmpty(thirdSide))
			setResult(thirdSide, p - a - b - d);
		else
			setResult(fourthSide, p - a - b - c);
	}

	@Override
	void addFormula() {
		perimeter = addColumn("P", "m", Color.rgb(100, 125, 250));
		addOperation("=");
		firstSide = addColumn("a", "m", Color.rgb(255, 255, 151));
		addOperation("+");
		secondSide = addColumn("b", "m", Color.rgb(144, 238, 144));
		addOperation("+");
		thirdSide = addColumn("c", "m", Color.rgb(100, 125, 250));
		addOperation("+");
		fourthSide = addColumn("d", "m", Color.rgb(255, 255, 151));
	}
}
