package com.lm28.scienceinteractiveformulasad;

import android.content.Context;

/**
 * A value column of the one-variable statistics screen.
 */
public class ColoneStatsOneVar extends ColonePhy {

	public ColoneStatsOneVar(Context c) {
		super(c);
	}
}
