/*
 * Click handler calling reset() on the SpeedOfParticlesAverageInIdealGas screen it holds, instead
 * of opening a variable through host.open().
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class IdealGasResetClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	IdealGasResetClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
