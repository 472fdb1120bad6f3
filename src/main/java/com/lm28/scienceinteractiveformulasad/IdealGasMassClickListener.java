package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes massVar to the SpeedOfParticlesAverageInIdealGas host's open()
 * method.
 */
class IdealGasMassClickListener implements OnClickListener {

	final SpeedOfParticlesAverageInIdealGas f;
	
	IdealGasMassClickListener(SpeedOfParticlesAverageInIdealGas mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.host.open(f.massVar);
	}

}
