/*
 * Click handler that ignores the clicked view and calls reset() on the SpecificHeatCapacity
 * instance passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatCapacityClearClickListener implements OnClickListener {

	final SpecificHeatCapacity f;
	
	SpecificHeatCapacityClearClickListener(SpecificHeatCapacity mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
