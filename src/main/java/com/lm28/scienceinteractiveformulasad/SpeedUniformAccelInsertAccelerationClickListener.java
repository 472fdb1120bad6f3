package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes accelerationVar to the SpeedInUniformlyAcceleratedMotion listener's
 * open() method.
 */
class SpeedUniformAccelInsertAccelerationClickListener implements OnClickListener {

	final SpeedInUniformlyAcceleratedMotion f;
	
	SpeedUniformAccelInsertAccelerationClickListener(SpeedInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.accelerationVar);
	}

}
