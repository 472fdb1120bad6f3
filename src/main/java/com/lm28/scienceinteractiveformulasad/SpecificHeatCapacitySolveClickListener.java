/*
 * Holds one screen, fixed at construction in a final field, and forwards every click to it without
 * checks or use of the view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpecificHeatCapacity.
 */
class SpecificHeatCapacitySolveClickListener implements OnClickListener {

	final SpecificHeatCapacity f;
	
	SpecificHeatCapacitySolveClickListener(SpecificHeatCapacity mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
