/*
 * Click handler that ignores the clicked view and calls reset() on the
 * SpeedInUniformlyAcceleratedMotion instance passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedUniformAccelClearClickListener implements OnClickListener {

	final SpeedInUniformlyAcceleratedMotion f;
	
	SpeedUniformAccelClearClickListener(SpeedInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
