/*
 * Click handler that reads the held instance's listener and initialSpeedVariable fields at click
 * time and passes initialSpeedVariable to that listener's open() method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedVariationInsertInitialSpeedClickListener implements OnClickListener {

	final SpeedVariationInUniformlyAcceleratedMotion f;
	
	SpeedVariationInsertInitialSpeedClickListener(SpeedVariationInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.initialSpeedVariable);
	}

}
