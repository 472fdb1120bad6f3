/*
 * Click handler that ignores the clicked view and calls reset() on the
 * SpeedVariationInUniformlyAcceleratedMotion instance passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedVariationClearClickListener implements OnClickListener {

	final SpeedVariationInUniformlyAcceleratedMotion f;
	
	SpeedVariationClearClickListener(SpeedVariationInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
