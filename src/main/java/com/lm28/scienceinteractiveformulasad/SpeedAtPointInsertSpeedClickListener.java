/*
 * Click handler that reads the held instance's listener and speedVar fields at click time and
 * passes speedVar to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedAtPointInsertSpeedClickListener implements OnClickListener {

	final SpeedAtAPointInUniformCircularMotion f;
	
	SpeedAtPointInsertSpeedClickListener(SpeedAtAPointInUniformCircularMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.speedVar);
	}

}
