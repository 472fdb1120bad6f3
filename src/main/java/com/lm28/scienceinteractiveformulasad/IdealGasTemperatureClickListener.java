package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes temperatureVar to the SpeedOfParticlesAverageInIdealGas host's
 * open() method.
 */
class IdealGasTemperatureClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	IdealGasTemperatureClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.host.open(f.temperatureVar);
	}

}
