/*
 * Click handler that ignores the clicked view and calls reset() on the
 * SpeedAtAPointInUniformCircularMotion instance passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SpeedAtPointClearClickListener implements OnClickListener {

	final SpeedAtAPointInUniformCircularMotion f;
	
	SpeedAtPointClearClickListener(SpeedAtAPointInUniformCircularMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
