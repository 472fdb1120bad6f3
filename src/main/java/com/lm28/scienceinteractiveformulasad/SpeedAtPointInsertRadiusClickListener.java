/*
 * Click handler that reads the held instance's listener and radiusVar fields at click time and
 * passes radiusVar to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedAtPointInsertRadiusClickListener implements OnClickListener {

	final SpeedAtAPointInUniformCircularMotion f;
	
	SpeedAtPointInsertRadiusClickListener(SpeedAtAPointInUniformCircularMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.radiusVar);
	}

}
