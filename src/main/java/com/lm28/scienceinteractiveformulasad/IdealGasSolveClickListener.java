/*
 * Keeps one SpeedOfParticlesAverageInIdealGas, fixed at construction, so a view can hold this
 * handler and forward every tap to that instance.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpeedOfParticlesAverageInIdealGas.
 */
class IdealGasSolveClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	IdealGasSolveClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
