/*
 * Click handler that reads the held instance's listener and omegaVar fields at click time and
 * passes omegaVar to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedAtPointInsertOmegaClickListener implements OnClickListener {

	final SpeedAtAPointInUniformCircularMotion f;
	
	SpeedAtPointInsertOmegaClickListener(SpeedAtAPointInUniformCircularMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.omegaVar);
	}

}
