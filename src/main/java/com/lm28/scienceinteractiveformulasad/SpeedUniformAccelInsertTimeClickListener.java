package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes timeVar to the SpeedInUniformlyAcceleratedMotion host's open()
 * method.
 */
class SpeedUniformAccelInsertTimeClickListener implements OnClickListener {

	final SpeedInUniformlyAcceleratedMotion f;
	
	SpeedUniformAccelInsertTimeClickListener(SpeedInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.host.open(f.timeVar);
	}

}
