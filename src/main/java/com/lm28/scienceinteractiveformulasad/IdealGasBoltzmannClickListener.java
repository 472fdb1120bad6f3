package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes boltzmannVar to the SpeedOfParticlesAverageInIdealGas host's
 * open() method.
 */
class IdealGasBoltzmannClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	IdealGasBoltzmannClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.host.open(f.boltzmannVar);
	}

}
