package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes accelerationVar to the SpeedInUniformlyAcceleratedMotion host's
 * open() method.
 */
class SpeedUniformAccelInsertAccelerationClickListener implements OnClickListener {

	final SpeedInUniformlyAcceleratedMotion f;
	
	SpeedUniformAccelInsertAccelerationClickListener(SpeedInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.host.open(f.accelerationVar);
	}

}
