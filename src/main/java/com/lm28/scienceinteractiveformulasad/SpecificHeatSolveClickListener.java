package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on the held SpecificHeat.
 */
class SpecificHeatSolveClickListener implements OnClickListener {

	final SpecificHeat f;
	
	SpecificHeatSolveClickListener(SpecificHeat mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
