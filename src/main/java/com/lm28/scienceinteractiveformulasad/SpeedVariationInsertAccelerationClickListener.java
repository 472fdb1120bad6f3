/*
 * Click handler that reads the held instance's listener and accelerationVariable fields at click
 * time and passes accelerationVariable to that listener's open() method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedVariationInsertAccelerationClickListener implements OnClickListener {

	final SpeedVariationInUniformlyAcceleratedMotion f;
	
	SpeedVariationInsertAccelerationClickListener(SpeedVariationInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.accelerationVariable);
	}

}
