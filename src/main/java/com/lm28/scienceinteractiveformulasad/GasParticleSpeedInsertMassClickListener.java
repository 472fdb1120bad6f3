package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes massVar to the SpeedOfParticlesAverageInIdealGas listener's open()
 * method.
 */
class GasParticleSpeedInsertMassClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	GasParticleSpeedInsertMassClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.massVar);
	}

}
