package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes boltzmannVar to the SpeedOfParticlesAverageInIdealGas listener's
 * open() method.
 */
class GasParticleSpeedInsertBoltzmannClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	GasParticleSpeedInsertBoltzmannClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.boltzmannVar);
	}

}
