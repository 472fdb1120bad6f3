package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes speedVar to the SpeedOfParticlesAverageInIdealGas listener's open()
 * method.
 */
class GasParticleSpeedInsertSpeedClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	GasParticleSpeedInsertSpeedClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.speedVar);
	}

}
