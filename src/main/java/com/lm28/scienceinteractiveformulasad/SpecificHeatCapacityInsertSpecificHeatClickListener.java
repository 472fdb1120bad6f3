/*
 * Click handler that reads the held instance's listener and specificHeat fields at click time and
 * passes specificHeat to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatCapacityInsertSpecificHeatClickListener implements OnClickListener {

	final SpecificHeatCapacity f;
	
	SpecificHeatCapacityInsertSpecificHeatClickListener(SpecificHeatCapacity mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.specificHeat);
	}

}
