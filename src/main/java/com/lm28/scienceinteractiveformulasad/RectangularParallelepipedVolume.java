package com.lm28.scienceinteractiveformulasad;

import android.graphics.Color;

/**
 * Fragment for the rectangular parallelepiped volume, V = l * L * h. Solve fills whichever of V, l, L and h
 * is left empty.
 */
public class RectangularParallelepipedVolume extends GeometryScreen {
	// cells, in the order of the formula
	ColoneGeo volume;
	ColoneGeo width;
	ColoneGeo length;
	ColoneGeo height;

	public RectangularParallelepipedVolume() {
		super("RECTANGULAR PARALLELEPIPED VOLUME", "V:VOLUME  l:Width  L:Length  h:Altitude");
	}

	@Override
	void compute() {
		double vol = volume.getVariable();
		double w = width.getVariable();
		double len = length.getVariable();
		double h = height.getVariable();
		if (isEmpty(volume))
			volume.setVariable(w * len * h);
		else if (isEmpty(width))
			width.setVariable(vol / (len * h));
		else if (isEmpty(length))
			length.setVariable(vol / (w * h));
		else
			height.setVariable(vol / (w * len));
	}

	@Override
	void addFormula() {
		volume = addColumn("V", "m\u00B3", Color.rgb(100, 125, 250));
		addOperation("=");
		width = addColumn("l", "m", Color.rgb(255, 255, 151));
		addOperation("*");
		length = addColumn("L", "m", Color.rgb(144, 238, 144));
		addOperation("*");
		height = addColumn("h", "m", Color.rgb(100, 125, 250));
	}
}
