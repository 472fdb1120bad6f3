/*
 * Click handler that reads the held instance's listener and mass fields at click time and passes
 * mass to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatCapacityInsertMassClickListener implements OnClickListener {

	final SpecificHeatCapacity f;
	
	SpecificHeatCapacityInsertMassClickListener(SpecificHeatCapacity mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.mass);
	}

}
