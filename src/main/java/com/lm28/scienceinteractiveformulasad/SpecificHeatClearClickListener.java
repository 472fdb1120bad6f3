/*
 * Click handler that ignores the clicked view and calls reset() on the SpecificHeat instance
 * passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatClearClickListener implements OnClickListener {

	final SpecificHeat f;
	
	SpecificHeatClearClickListener(SpecificHeat mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
