package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Fragment for the rectangle perimeter, P = 2 * (l + L). Solve fills whichever of P, l and L is left empty.
 */
public class RectanglePerimeter extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo perimeter;
	ColoneGeo width;
	ColoneGeo length;

	public RectanglePerimeter() {
		super("RECTANGLE PERIMETER", "P:PERIMETER  l:Width  L:Length");
	}

	@Override
	void compute() {
		double p = perimeter.getVariable();
		double w = width.getVariable();
		double len = length.getVariable();
		if (isEmpty(perimeter))
			perimeter.setVariable(2 * (w + len));
		else if (isEmpty(width))
			setResult(width, p / 2 - len);
		else
			setResult(length, p / 2 - w);
	}

	@Override
	void addFormula() {
		ImageView picture = new ImageView(getActivity());
		picture.setImageDrawable(getResources().getDrawable(R.drawable.rectangle));
		picture.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		formulaLayout.addView(picture);
		perimeter = addColumn("P", "m", Color.rgb(100, 125, 250));
		addOperation("=");
		addOperation("2*(");
		width = addColumn("l", "m", Color.rgb(255, 255, 151));
		addOperation("+");
		length = addColumn("L", "m", Color.rgb(144, 238, 144));
		addOperation(")");
	}
}
