/*
 * Click handler that reads the held instance's listener and displacementVariable fields at click
 * time and passes displacementVariable to that listener's open() method.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedVariationInsertDisplacementClickListener implements OnClickListener {

	final SpeedVariationInUniformlyAcceleratedMotion f;
	
	SpeedVariationInsertDisplacementClickListener(SpeedVariationInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.displacementVariable);
	}

}
