/*
 * Click handler that reads the held instance's listener and tempVariation fields at click time and
 * passes tempVariation to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatCapacityInsertTempVariationClickListener implements OnClickListener {

	final SpecificHeatCapacity f;
	
	SpecificHeatCapacityInsertTempVariationClickListener(SpecificHeatCapacity mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.tempVariation);
	}

}
