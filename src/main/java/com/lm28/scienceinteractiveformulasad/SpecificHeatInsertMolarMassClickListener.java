/*
 * Click handler that reads the held instance's listener and molarMassField at click time and
 * passes molarMassField to that listener's open().
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatInsertMolarMassClickListener implements OnClickListener {

	final SpecificHeat f;
	
	SpecificHeatInsertMolarMassClickListener(SpecificHeat mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.molarMassField);
	}

}
