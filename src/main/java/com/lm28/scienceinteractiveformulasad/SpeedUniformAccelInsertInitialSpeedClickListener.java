package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes initialSpeedVar to the SpeedInUniformlyAcceleratedMotion host's
 * open() method.
 */
class SpeedUniformAccelInsertInitialSpeedClickListener implements OnClickListener {

	final SpeedInUniformlyAcceleratedMotion f;
	
	SpeedUniformAccelInsertInitialSpeedClickListener(SpeedInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.host.open(f.initialSpeedVar);
	}

}
