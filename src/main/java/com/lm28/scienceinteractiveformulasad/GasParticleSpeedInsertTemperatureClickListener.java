package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes temperatureVar to the SpeedOfParticlesAverageInIdealGas listener's
 * open() method.
 */
class GasParticleSpeedInsertTemperatureClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	GasParticleSpeedInsertTemperatureClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.temperatureVar);
	}

}
