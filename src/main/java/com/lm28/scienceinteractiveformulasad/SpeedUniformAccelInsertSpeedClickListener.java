package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes speedVar to the SpeedInUniformlyAcceleratedMotion host's open()
 * method.
 */
class SpeedUniformAccelInsertSpeedClickListener implements OnClickListener {

	final SpeedInUniformlyAcceleratedMotion f;
	
	SpeedUniformAccelInsertSpeedClickListener(SpeedInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.host.open(f.speedVar);
	}

}
