/*
 * Click handler that reads the held instance's listener and heatVariation fields at click time and
 * passes heatVariation to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatCapacityInsertHeatVariationClickListener implements OnClickListener {

	final SpecificHeatCapacity f;
	
	SpecificHeatCapacityInsertHeatVariationClickListener(SpecificHeatCapacity mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.heatVariation);
	}

}
