package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on the held SpecificHeat; nothing is deleted.
 */
class SpecificHeatDeleteClickListener implements OnClickListener {

	final SpecificHeat f;
	
	SpecificHeatDeleteClickListener(SpecificHeat mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
