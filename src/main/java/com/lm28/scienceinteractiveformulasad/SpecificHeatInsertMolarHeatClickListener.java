/*
 * Click handler that reads the held instance's listener and molarHeatField at click time and
 * passes molarHeatField to that listener's open().
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatInsertMolarHeatClickListener implements OnClickListener {

	final SpecificHeat f;
	
	SpecificHeatInsertMolarHeatClickListener(SpecificHeat mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.molarHeatField);
	}

}
