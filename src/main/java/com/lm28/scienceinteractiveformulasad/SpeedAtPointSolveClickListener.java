/*
 * Holds one screen, fixed at construction in a final field, and forwards every click to it without
 * checks or use of the clicked view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpeedAtAPointInUniformCircularMotion.
 */
class SpeedAtPointSolveClickListener implements OnClickListener {

	final SpeedAtAPointInUniformCircularMotion f;
	
	SpeedAtPointSolveClickListener(SpeedAtAPointInUniformCircularMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
