package com.lm28.scienceinteractiveformulasad;

import android.content.Context;

/**
 * A value column of the geometry and conversion screens.
 */
public class ColoneGeo extends ColonePhy {

	public ColoneGeo(Context c) {
		super(c);
	}
}
