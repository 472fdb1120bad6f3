package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.view.View;

/**
 * A coefficient of the second-degree equation: the value above its name button, with no unit.
 */
public class Colone2ndDegEquation extends ColonePhy {

	public Colone2ndDegEquation(Context c) {
		super(c);
		scroll.setVisibility(View.GONE);
	}
}
