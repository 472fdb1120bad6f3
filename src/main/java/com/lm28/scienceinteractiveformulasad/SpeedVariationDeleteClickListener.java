package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpeedVariationInUniformlyAcceleratedMotion; nothing is
 * deleted.
 */
class SpeedVariationDeleteClickListener implements OnClickListener {

	final SpeedVariationInUniformlyAcceleratedMotion f;
	
	SpeedVariationDeleteClickListener(SpeedVariationInUniformlyAcceleratedMotion mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
