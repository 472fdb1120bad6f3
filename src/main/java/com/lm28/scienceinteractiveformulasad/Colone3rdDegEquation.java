package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.view.View;

/**
 * A coefficient of the third-degree equation: the value above its name button, with no unit.
 */
public class Colone3rdDegEquation extends ColonePhy {

	public Colone3rdDegEquation(Context c) {
		super(c);
		scroll.setVisibility(View.GONE);
	}
}
