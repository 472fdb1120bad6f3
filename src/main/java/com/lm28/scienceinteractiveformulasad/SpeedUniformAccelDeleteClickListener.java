package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpeedInUniformlyAcceleratedMotion; nothing is deleted.
 */
class SpeedUniformAccelDeleteClickListener implements OnClickListener {

	final SpeedInUniformlyAcceleratedMotion f;
	
	SpeedUniformAccelDeleteClickListener(SpeedInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
