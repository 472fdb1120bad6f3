package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes speedVar to the SpeedOfParticlesAverageInIdealGas host's open()
 * method.
 */
class IdealGasSpeedClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	IdealGasSpeedClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.host.open(f.speedVar);
	}

}
