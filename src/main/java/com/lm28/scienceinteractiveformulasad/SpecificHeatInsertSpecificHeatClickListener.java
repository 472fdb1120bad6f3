/*
 * Click handler that reads the held instance's listener and specificHeatField at click time and
 * passes specificHeatField to that listener's open().
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpecificHeatInsertSpecificHeatClickListener implements OnClickListener {

	final SpecificHeat f;
	
	SpecificHeatInsertSpecificHeatClickListener(SpecificHeat mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.specificHeatField);
	}

}
